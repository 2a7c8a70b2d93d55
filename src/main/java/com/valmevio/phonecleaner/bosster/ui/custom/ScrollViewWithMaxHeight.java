/*
 * ScrollView that caps its height at 40% of the screen. In every constructor, init() computes the
 * cap from the display metrics. onMeasure() clamps the parent's height size to that cap before
 * handing measurement to ScrollView.
 */
package com.valmevio.phonecleaner.bosster.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class ScrollViewWithMaxHeight extends ScrollView {
    private int maxHeight = -1;

    public ScrollViewWithMaxHeight(Context context) {
        super(context);
        init(context);
    }

    public ScrollViewWithMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScrollViewWithMaxHeight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For example, a display 2000 pixels tall gives a cap of 800; the cast drops any fraction.
        maxHeight = (int) (displayMetrics.heightPixels * 0.4);
    }

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            int hSize = MeasureSpec.getSize(heightMeasureSpec);
            if (maxHeight != -1 && hSize > maxHeight)
                hSize = maxHeight;
            // AT_MOST lets content shorter than the cap shrink the view; the parent's original
            // measure mode is replaced rather than kept.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(hSize, MeasureSpec.AT_MOST);
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.height = hSize;
        } catch (Exception e) {
        } finally {
            // This runs in finally, so the view is still measured if getLayoutParams() returns
            // null and the height assignment throws.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
