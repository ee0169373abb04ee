// Stand-in for com.github.PhilJay:MPAndroidChart (not served by this registry): ValueFormatter, the text
// of axis labels and point values (overridden by callers).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) { return getFormattedValue(value); }

    public String getPointLabel(Entry entry) { return getFormattedValue(entry.getY()); }
}
