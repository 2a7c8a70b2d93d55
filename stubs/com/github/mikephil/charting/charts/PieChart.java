// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart is JitPack-only, not
// served): a View that holds its PieData and settings, draws plain slices (first slice from the
// top, clockwise), the hole and the centre text, and reports a tapped slice to its
// OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import java.util.List;

public class PieChart extends View {
  private static final float START_ANGLE = 270f;

  /**
   * The legend is held but never drawn here; MPAndroidChart draws the legend while it is enabled.
   */
  private final Legend legend = new Legend();
  private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
  private Description description = new Description();
  private PieData data;
  private OnChartValueSelectedListener selectionListener;
  private String noDataText = "No chart data available.";
  private CharSequence centerText = "";
  private boolean drawCenterText = true;
  private float centerTextRadiusPercent = 100f;
  /**
   * Stored only: no slice labels are drawn here, where MPAndroidChart draws each entry's label
   * while this is true.
   */
  private boolean drawEntryLabels = true;
  /**
   * Stored only: the pie cannot be turned by dragging here, unlike MPAndroidChart while this is
   * true.
   */
  private boolean rotationEnabled = true;
  private float minAngleForSlices;
  /**
   * Stored only: no values are drawn here, while MPAndroidChart shows them as percentages when
   * this is set.
   */
  private boolean usePercentValues;
  private boolean drawHoleEnabled = true;
  private float holeRadius = 50f;
  private int holeColor = Color.WHITE;
  /**
   * The transparent-circle settings are stored only; MPAndroidChart draws that translucent ring
   * just outside the hole.
   */
  private int transparentCircleColor = Color.WHITE;
  private int transparentCircleAlpha = 100;
  private float transparentCircleRadius = 55f;
  private boolean highlightPerTapEnabled = true;
  private float phaseY = 1f;

  public PieChart(Context context) {
    super(context);
  }

  public PieChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** The square the pie is drawn in: centred in the view, as wide as the smaller side. */
  public RectF getCircleBox() {
    float width = getWidth() - getPaddingLeft() - getPaddingRight();
    float height = getHeight() - getPaddingTop() - getPaddingBottom();
    float size = Math.max(0f, Math.min(width, height));
    float left = getPaddingLeft() + (width - size) / 2f;
    float top = getPaddingTop() + (height - size) / 2f;
    return new RectF(left, top, left + size, top + size);
  }

  /** Grows the slices from nothing to full size over durationMillis. */
  public void animateY(int durationMillis, Easing.EasingFunction easing) {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(durationMillis);
    animator.setInterpolator(easing);
    animator.addUpdateListener(animation -> {
      phaseY = (float) animation.getAnimatedValue();
      invalidate();
    });
    animator.start();
  }

  public void setRotationEnabled(boolean enabled) {
    rotationEnabled = enabled;
  }

  public float getMinAngleForSlices() {
    return minAngleForSlices;
  }

  public void setMinAngleForSlices(float minAngle) {
    minAngleForSlices = minAngle;
  }

  public Legend getLegend() {
    return legend;
  }

  public Description getDescription() {
    return description;
  }

  public void setDescription(Description description) {
    this.description = description;
  }

  public void setDrawCenterText(boolean enabled) {
    drawCenterText = enabled;
  }

  public void setCenterTextRadiusPercent(float percent) {
    centerTextRadiusPercent = percent;
  }

  public CharSequence getCenterText() {
    return centerText;
  }

  public void setCenterText(CharSequence text) {
    centerText = text == null ? "" : text;
    invalidate();
  }

  public void setDrawEntryLabels(boolean enabled) {
    drawEntryLabels = enabled;
  }

  public PieData getData() {
    return data;
  }

  public void setData(PieData data) {
    this.data = data;
    invalidate();
  }

  public boolean isUsePercentValues() {
    return usePercentValues;
  }

  public void setUsePercentValues(boolean enabled) {
    usePercentValues = enabled;
  }

  public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
    selectionListener = listener;
  }

  public boolean isDrawHoleEnabled() {
    return drawHoleEnabled;
  }

  public void setDrawHoleEnabled(boolean enabled) {
    drawHoleEnabled = enabled;
    invalidate();
  }

  public float getHoleRadius() {
    return holeRadius;
  }

  public void setHoleRadius(float percent) {
    holeRadius = percent;
    invalidate();
  }

  public void setHoleColor(int color) {
    holeColor = color;
    invalidate();
  }

  public void setTransparentCircleColor(int color) {
    transparentCircleColor = color;
  }

  public void setTransparentCircleAlpha(int alpha) {
    transparentCircleAlpha = alpha;
  }

  public float getTransparentCircleRadius() {
    return transparentCircleRadius;
  }

  public void setTransparentCircleRadius(float percent) {
    transparentCircleRadius = percent;
  }

  public boolean isHighlightPerTapEnabled() {
    return highlightPerTapEnabled;
  }

  public void setHighlightPerTapEnabled(boolean enabled) {
    highlightPerTapEnabled = enabled;
  }

  public void setNoDataText(String text) {
    noDataText = text;
    invalidate();
  }

  private boolean hasData() {
    return data != null && data.getDataSet() != null && !data.getDataSet().getValues().isEmpty();
  }

  /**
   * Sweep angle of each slice: its share of the total, where slices below minAngleForSlices are
   * widened to it and the others give up that room in proportion to their size.
   */
  private float[] sliceAngles() {
    List<PieEntry> entries = data.getDataSet().getValues();
    float[] angles = new float[entries.size()];
    float total = 0f;
    for (PieEntry entry : entries) {
      total += Math.abs(entry.getValue());
    }
    if (total <= 0f) {
      return angles;
    }
    float added = 0f;
    float largeTotal = 0f;
    boolean useMin = minAngleForSlices > 0f && minAngleForSlices * entries.size() <= 360f;
    for (int i = 0; i < angles.length; i++) {
      angles[i] = Math.abs(entries.get(i).getValue()) / total * 360f;
      if (useMin && angles[i] < minAngleForSlices) {
        added += minAngleForSlices - angles[i];
      } else {
        largeTotal += angles[i];
      }
    }
    for (int i = 0; i < angles.length && added > 0f; i++) {
      if (angles[i] < minAngleForSlices) {
        angles[i] = minAngleForSlices;
      } else {
        angles[i] -= added * angles[i] / largeTotal;
      }
    }
    return angles;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    RectF box = getCircleBox();
    if (!hasData()) {
      if (noDataText != null && !noDataText.isEmpty()) {
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(box.width() / 12f + 1f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
      }
      return;
    }
    List<Integer> colors = data.getDataSet().getColors();
    float[] angles = sliceAngles();
    float start = START_ANGLE;
    for (int i = 0; i < angles.length; i++) {
      float sweep = angles[i] * phaseY;
      slicePaint.setColor(colors == null || colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
      canvas.drawArc(box, start, sweep, true, slicePaint);
      start += sweep;
    }
    float radius = box.width() / 2f;
    float innerRadius = radius;
    if (drawHoleEnabled) {
      innerRadius = radius * holeRadius / 100f;
      holePaint.setColor(holeColor);
      canvas.drawCircle(box.centerX(), box.centerY(), innerRadius, holePaint);
    }
    if (drawCenterText && centerText.length() > 0) {
      int textWidth = (int) (2f * innerRadius * centerTextRadiusPercent / 100f);
      if (textWidth > 0) {
        // White centre text, where MPAndroidChart's default is black; this stub offers no setter
        // for the colour.
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(radius / 8f + 1f);
        textPaint.setTextAlign(Paint.Align.LEFT);
        StaticLayout layout = StaticLayout.Builder
            .obtain(centerText, 0, centerText.length(), textPaint, textWidth)
            .setAlignment(Layout.Alignment.ALIGN_CENTER)
            .build();
        canvas.save();
        canvas.translate(box.centerX() - textWidth / 2f, box.centerY() - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!highlightPerTapEnabled || !hasData()) {
      return super.onTouchEvent(event);
    }
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      return true;
    }
    if (event.getActionMasked() != MotionEvent.ACTION_UP) {
      return true;
    }
    if (selectionListener == null) {
      return true;
    }
    RectF box = getCircleBox();
    float dx = event.getX() - box.centerX();
    float dy = event.getY() - box.centerY();
    if (Math.sqrt(dx * dx + dy * dy) > box.width() / 2f) {
      selectionListener.onNothingSelected();
      return true;
    }
    // Angle of the tap measured clockwise from where the first slice starts (the top).
    float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
    angle = ((angle - START_ANGLE) % 360f + 360f) % 360f;
    float[] angles = sliceAngles();
    float end = 0f;
    for (int i = 0; i < angles.length; i++) {
      end += angles[i];
      if (angle < end) {
        PieEntry entry = data.getDataSet().getValues().get(i);
        // The tapped slice is only reported here, not drawn highlighted as MPAndroidChart does.
        selectionListener.onValueSelected(entry, new Highlight(i, entry.getValue(), 0));
        return true;
      }
    }
    selectionListener.onNothingSelected();
    return true;
  }
}
