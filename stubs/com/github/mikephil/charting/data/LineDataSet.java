// Stand-in for com.github.PhilJay:MPAndroidChart (not served by this registry): LineDataSet, the points
// of one line with its colours, circle size, value text and drawing mode.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private static final int DEFAULT_COLOR = Color.rgb(140, 234, 255);

    private final List<Entry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private List<Integer> circleColors = new ArrayList<>();
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private float circleRadius = 8f;
    private Mode mode = Mode.LINEAR;
    private boolean drawValues = true;
    private ValueFormatter valueFormatter;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(DEFAULT_COLOR);
        circleColors.add(DEFAULT_COLOR);
    }

    public List<Entry> getEntries() { return entries; }

    public String getLabel() { return label; }

    public void resetColors() { colors = new ArrayList<>(); }

    public void resetCircleColors() { circleColors = new ArrayList<>(); }

    /** The line colour (the first colour; the default one when none is set). */
    public int getColor() { return colors.isEmpty() ? DEFAULT_COLOR : colors.get(0); }

    public void setColor(int color) {
        resetColors();
        colors.add(color);
    }

    public List<Integer> getCircleColors() { return circleColors; }

    public void setCircleColors(List<Integer> colors) { circleColors = colors; }

    public int getCircleColor(int index) {
        return circleColors.isEmpty() ? getColor() : circleColors.get(index % circleColors.size());
    }

    public int getValueTextColor() { return valueTextColor; }

    public void setValueTextColor(int color) { valueTextColor = color; }

    /**
     * This returns dp, while MPAndroidChart returns the size converted to pixels.
     */
    public float getValueTextSize() { return valueTextSize; }

    /** In dp. */
    public void setValueTextSize(float size) { valueTextSize = size; }

    public float getCircleRadius() { return circleRadius; }

    /**
     * The radius is stored as given in dp; MPAndroidChart converts it to pixels and ignores radii
     * below 1.
     */
    public void setCircleRadius(float radius) { circleRadius = radius; }

    public Mode getMode() { return mode; }

    public void setMode(Mode mode) { this.mode = mode; }

    public boolean isDrawValuesEnabled() { return drawValues; }

    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    /**
     * This is null until set, where MPAndroidChart returns its default formatter.
     */
    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
}
