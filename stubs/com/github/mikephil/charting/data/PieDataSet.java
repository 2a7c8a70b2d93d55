// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart is JitPack-only, not served):
// the slices of a pie with their colours and value-text settings (PieChart draws the slices
// in these colours; the value texts are held but not drawn).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public class PieDataSet {
  /**
   * Only INSIDE_SLICE exists here; the library's enum also has OUTSIDE_SLICE.
   */
  public enum ValuePosition {
    INSIDE_SLICE
  }

  private final List<PieEntry> values;
  private final String label;
  private List<Integer> colors = new ArrayList<>();
  private List<Integer> valueTextColors = new ArrayList<>();
  private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
  private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
  private float valueTextSize = 17f;
  private Typeface valueTypeface;
  private ValueFormatter valueFormatter;
  private boolean drawIcons = true;
  private boolean drawValues = true;
  private float sliceSpace;

  public PieDataSet(List<PieEntry> values, String label) {
    this.values = values == null ? new ArrayList<>() : values;
    this.label = label;
    colors.add(Color.rgb(140, 234, 255));
  }

  public List<PieEntry> getValues() {
    return values;
  }

  public void setXValuePosition(ValuePosition position) {
    xValuePosition = position;
  }

  public void setYValuePosition(ValuePosition position) {
    yValuePosition = position;
  }

  public float getValueTextSize() {
    return valueTextSize;
  }

  public void setValueTextSize(float size) {
    valueTextSize = size;
  }

  public Typeface getValueTypeface() {
    return valueTypeface;
  }

  public void setValueTypeface(Typeface typeface) {
    valueTypeface = typeface;
  }

  public ValueFormatter getValueFormatter() {
    return valueFormatter;
  }

  public void setValueFormatter(ValueFormatter formatter) {
    valueFormatter = formatter;
  }

  public void setDrawIcons(boolean enabled) {
    drawIcons = enabled;
  }

  public List<Integer> getColors() {
    return colors;
  }

  public void setColors(List<Integer> colors) {
    this.colors = colors;
  }

  public void setDrawValues(boolean enabled) {
    drawValues = enabled;
  }

  public List<Integer> getValueTextColors() {
    return valueTextColors;
  }

  public void setValueTextColors(List<Integer> colors) {
    valueTextColors = colors;
  }

  /**
   * Kept as given and not used by this PieChart; MPAndroidChart caps it at 20 dp, converts it to
   * pixels and leaves that gap between slices.
   */
  public void setSliceSpace(float spaceDp) {
    sliceSpace = spaceDp;
  }
}
