// Stand-in for com.github.PhilJay:MPAndroidChart (not served by this registry): LineData, the data sets
// a LineChart draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    /**
     * Takes LineDataSet, where MPAndroidChart's LineData takes the ILineDataSet interface.
     */
    public LineData(LineDataSet... dataSets) { this.dataSets = new ArrayList<>(Arrays.asList(dataSets)); }

    public List<LineDataSet> getDataSets() { return dataSets; }

    public void setValueFormatter(ValueFormatter formatter) {
        for (LineDataSet set : dataSets) set.setValueFormatter(formatter);
    }

    public int getEntryCount() {
        int n = 0;
        for (LineDataSet set : dataSets) n += set.getEntries().size();
        return n;
    }
}
