// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is JitPack-only, not served):
// which value a tap selected.
package com.github.mikephil.charting.highlight;

public class Highlight {
  private final float x;
  private final float y;
  private final int dataSetIndex;

  public Highlight(float x, float y, int dataSetIndex) {
    this.x = x;
    this.y = y;
    this.dataSetIndex = dataSetIndex;
  }
}
