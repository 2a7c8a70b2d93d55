// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is JitPack-only, not served):
// told when a tap selects a slice or nothing.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
  void onValueSelected(Entry e, Highlight h);

  void onNothingSelected();
}
