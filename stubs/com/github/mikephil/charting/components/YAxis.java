// Stand-in for com.github.PhilJay:MPAndroidChart (not served by this registry): YAxis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private float minWidth;

    public float getMinWidth() { return minWidth; }

    public void setMinWidth(float minWidth) { this.minWidth = minWidth; }
}
