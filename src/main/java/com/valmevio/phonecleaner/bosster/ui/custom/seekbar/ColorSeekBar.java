/*
 * Paints a rounded track and a gradient fill in onDraw. onSizeChanged rebuilds the fill's shader
 * for the new width, and setProgress invalidates so the next draw shows the new value.
 */
package com.valmevio.phonecleaner.bosster.ui.custom.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A display-only bar: a grey track filled from the left up to progress percent. The fill runs from
 * green at 0 to red at 100, so a fuller bar ends in a warmer colour.
 */
public class ColorSeekBar extends View {
    private static final int MAX = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Has no shader until onSizeChanged runs, which happens once the view is laid out and before
     * its first draw.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress = 0;

    public ColorSeekBar(Context context) {
        super(context);
        init();
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Any value is kept as given; only the drawing clamps it to 0..100.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the whole view width w, not just the fill, so a half-full bar stops
        // at the yellow middle.
        fillPaint.setShader(new LinearGradient(0, 0, w, 0,
                new int[]{Color.parseColor("#4CAF50"), Color.parseColor("#FFC107"), Color.parseColor("#F44336")},
                null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = height / 2f;
        // The one rect is set to the whole track first; only its right edge is then pulled in for
        // the fill.
        rect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Example: 130 draws a full bar, and -5 draws a fill of zero width.
        int clamped = Math.max(0, Math.min(MAX, progress));
        // Example: inner width 200, left padding 10, progress 75 gives a right edge of 10 +
        // 200*75/100 = 160; the float width keeps fractions.
        rect.right = getPaddingLeft() + width * clamped / MAX;
        canvas.drawRoundRect(rect, radius, radius, fillPaint);
    }
}
