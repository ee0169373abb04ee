// Stand-in for com.github.PhilJay:MPAndroidChart (not served by this registry): AxisBase (grid lines,
// labels, label formatter, granularity and the space before/after the data).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {};

    private ValueFormatter valueFormatter;
    private int gridColor = Color.GRAY;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean drawLimitLinesBehindData;
    private boolean drawGridLinesBehindData = true;
    private float granularity = 1f;
    private float spaceMin;
    private float spaceMax;
    private int labelCount = 6;
    private boolean forceLabels;

    /**
     * This is null until a formatter is set, unlike MPAndroidChart, whose getter gives a default
     * formatter instead.
     */
    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { gridColor = color; }

    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }

    public boolean isDrawLabelsEnabled() { return drawLabels; }

    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }

    public void setDrawLimitLinesBehindData(boolean enabled) { drawLimitLinesBehindData = enabled; }

    public boolean isDrawGridLinesBehindDataEnabled() { return drawGridLinesBehindData; }

    public void setDrawGridLinesBehindData(boolean enabled) { drawGridLinesBehindData = enabled; }

    public float getGranularity() { return granularity; }

    public void setGranularity(float granularity) { this.granularity = granularity; }

    public float getSpaceMin() { return spaceMin; }

    public void setSpaceMin(float space) { spaceMin = space; }

    public float getSpaceMax() { return spaceMax; }

    public void setSpaceMax(float space) { spaceMax = space; }

    public int getLabelCount() { return labelCount; }

    /**
     * The count is kept unclamped and force is never read, while MPAndroidChart clamps the count
     * to 2 through 25 and honours force.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    /** The label for value: the formatter's, or the value itself. */
    public String getFormattedLabel(float value) {
        return (valueFormatter != null ? valueFormatter : DEFAULT_FORMATTER).getAxisLabel(value, this);
    }
}
