// Stand-in for com.github.PhilJay:MPAndroidChart (not served by this registry): Legend (the chart draws
// no legend; the project only disables it).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {}
