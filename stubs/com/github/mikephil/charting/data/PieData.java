// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is JitPack-only, not served):
// the data a PieChart shows: one PieDataSet.
package com.github.mikephil.charting.data;

public class PieData {
  private final PieDataSet dataSet;

  public PieData(PieDataSet dataSet) {
    this.dataSet = dataSet;
  }

  public PieDataSet getDataSet() {
    return dataSet;
  }
}
