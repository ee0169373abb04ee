// Stand-in for com.github.PhilJay:MPAndroidChart (not served by this registry): Description (the chart
// draws no description text; the project only disables it).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {}
