package com.valmevio.phonecleaner.bosster.utils.rateapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars. Tapping star n sets the rating to n; stars up to the rating are shown
 * filled.
 */
public class BaseRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;
    private float rating = 0;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    public BaseRatingBar(Context context) {
        super(context);
        init();
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < NUM_STARS; i++) {
            ImageView star = new ImageView(getContext());
            final int value = i + 1;
            star.setOnClickListener(v -> setRating(value));
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        fillStars(rating);
    }

    public float getRating() {
        return rating;
    }

    /**
     * The listener hears every change of value, whether from a tap or from a call; setting the
     * same value again is not a change.
     */
    public void setRating(float rating) {
        float newRating = Math.max(0, Math.min(NUM_STARS, rating));
        if (newRating == this.rating) return;
        this.rating = newRating;
        fillStars(newRating);
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, newRating);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    protected void fillStars(float rating) {
        for (int i = 0; i < NUM_STARS; i++) {
            ImageView star = (ImageView) getChildAt(i);
            star.setImageResource(i < rating
                    ? android.R.drawable.btn_star_big_on
                    : android.R.drawable.btn_star_big_off);
        }
    }
}
