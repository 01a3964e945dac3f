/*
 * Builds five equal-width star text views, and each click handler captures its own value from 1 to
 * 5. A tap goes through onStarTapped, which asks the listener before it calls setRating. setRating
 * clamps the value and repaints through showRating, which colours the first rating stars and greys
 * the rest.
 */
package com.zomato.sushilib.organisms.ratings;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Design-system rating bar: five stars in a row; a tap on a star asks the listener, and the
 * rating (0..5, 0 = none) changes only when the listener accepts it (or there is none).
 */
public class SushiRatingBar extends LinearLayout {

    /** Asked before the rating changes; false refuses the change. */
    public interface OnRatingChangeListener {
        boolean onRatingChanged(int rating);
    }

    private static final int STARS = 5;
    private static final String STAR = "\u2605";

    private int rating = 0;
    private OnRatingChangeListener onRatingChangeListener;

    public SushiRatingBar(Context context) {
        this(context, null);
    }

    public SushiRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SushiRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        for (int i = 1; i <= STARS; i++) {
            final int value = i;
            TextView star = new TextView(context);
            star.setText(STAR);
            star.setGravity(Gravity.CENTER);
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f);
            star.setOnClickListener(v -> {
                // Clearing the bar's clickable flag makes every star ignore taps, which gives a
                // read-only bar.
                if (isClickable()) {
                    onStarTapped(value);
                }
            });
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        setClickable(true);
        showRating();
    }

    private void onStarTapped(int value) {
        // With no listener, every tap is accepted; a listener that returns false leaves the rating
        // and colours as they were.
        if (onRatingChangeListener == null || onRatingChangeListener.onRatingChanged(value)) {
            setRating(value);
        }
    }

    public int getRating() {
        return rating;
    }

    /**
     * Called directly, this skips the listener; out-of-range values are clamped, so 7 gives 5 and
     * -2 gives 0.
     */
    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(STARS, rating));
        showRating();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    /**
     * Casts every child to TextView, so only the star views may be children; with rating 3,
     * indices 0 to 2 take the rating colour and 3 and 4 stay light grey.
     */
    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < rating ? Color.rgb(0xF4, 0xA2, 0x0B) : Color.LTGRAY);
        }
    }
}
