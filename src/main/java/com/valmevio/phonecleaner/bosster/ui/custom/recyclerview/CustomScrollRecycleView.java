/*
 * RecyclerView that listens to its own item touches. Each constructor builds a GestureDetector
 * with a GestureListener bound to this view and registers the view as its own OnItemTouchListener.
 * Every intercepted event then feeds the detector, which switches whether the parent may
 * intercept. Vertical fling speed is reduced before RecyclerView handles it.
 */
package com.valmevio.phonecleaner.bosster.ui.custom.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class CustomScrollRecycleView extends RecyclerView implements RecyclerView.OnItemTouchListener {
    public CustomScrollRecycleView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CustomScrollRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomScrollRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureListener(this));
        addOnItemTouchListener(this);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The compound assignment multiplies as a double and casts back to int, so 1000 becomes
        // 800 and any fraction is truncated toward zero.
        velocityY *= 0.8;
        return super.fling(velocityX, velocityY);
    }

    GestureDetector gestureDetector;

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
        if (gestureDetector != null)
            gestureDetector.onTouchEvent(motionEvent);
        // Returning false never claims the gesture, so the detector only observes events and
        // RecyclerView scrolls as usual.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull @NotNull RecyclerView recyclerView, @NonNull @NotNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disableIntercept) {
    }
}
