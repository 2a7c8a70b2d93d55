// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is JitPack-only, not served):
// the chart description label (type only; PieChart draws none).
package com.github.mikephil.charting.components;

public class Description {
}
