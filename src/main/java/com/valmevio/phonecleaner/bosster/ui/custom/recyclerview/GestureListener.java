/*
 * Gesture callbacks that tell the RecyclerView's parent whether it may intercept touches. A down
 * event blocks interception, and a mainly vertical scroll releases it. A horizontal move beyond
 * the 10-pixel buffer blocks it again.
 */
package com.valmevio.phonecleaner.bosster.ui.custom.recyclerview;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    private final int Y_BUFFER = 10;
    RecyclerView recyclerView;

    public GestureListener(RecyclerView inRecyclerView) {
        recyclerView = inRecyclerView;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        return super.onDown(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        // Ties go to the horizontal branch. For example, distanceX 5 and distanceY 3 change
        // nothing, while distanceX 12 blocks the parent.
        if (Math.abs(distanceY) > Math.abs(distanceX)) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
        } else if (Math.abs(distanceX) > Y_BUFFER) {
            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.onScroll(e1, e2, distanceX, distanceY);
    }
}
