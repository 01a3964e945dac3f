/*
 * A compound view that shows a rating as a row of circles from NitroRatingView next to a text
 * label. The constructors that take attributes first read ratingType and the starting rating from
 * XML. init then inflates the layout, finds both children, and applies circle width, text size and
 * rating in that order. ratingType 0, 1 and 2 select the big, small and medium dimensions.
 * setRating caps values above 5, and setRatingBarType reruns the three steps for a new size.
 */
package com.zomato.ui.android.nitro.ratingBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zomato.commons.logging.ZCrashLogger;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.ResourceIds;
import app.resources2.LayoutRes;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;

public class NitroRatingBar extends LinearLayout {
    public int ratingType;
    public float rating;
    public NitroRatingView ratingView;
    public TextView ratingPrefix;
    public Context context;

    public NitroRatingBar(Context context) {
        super(context);
        init();
    }

    public NitroRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        init();
    }

    public NitroRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
        init();
    }

    /**
     * A rating of exactly 0 shows a dash in the grey rating colour; any other value shows its
     * float text in gold, for example 4.5 shows "4.5" and 4 shows "4.0".
     */
    private void setRatingToText(float rating) {
        if (rating == 0) {
            ratingPrefix.setText("-");
            ratingPrefix.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_rating_grey));
        } else {
            ratingPrefix.setText(String.valueOf(rating));
            ratingPrefix.setTextColor(context.getResources().getColor(ColorRes.z_color_gold));
        }
    }

    public final void loadAttributes(final Context context, final AttributeSet attrs) {
        // Recycling in finally returns the TypedArray even if a read throws; a missing attribute
        // falls back to type 0 and rating 0.
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleable.NitroRatingBar);
        try {
            ratingType = a.getInt(Styleable.NitroRatingBar_rating_type, 0);
            rating = a.getFloat(Styleable.NitroRatingBar_rating, 0);
        } finally {
            a.recycle();
        }
    }

    public final void init() {
        // In the layout editor nothing is inflated, and ratingView, ratingPrefix and context stay
        // null.
        if (isInEditMode()) {
            return;
        }
        context = getContext();
        // An inflation failure is printed and logged instead of being rethrown.
        try {
            LayoutInflater
                    .from(getContext()).inflate(LayoutRes.layout_nitro_rating_bar, this, true);
        } catch (Throwable e) {
            e.printStackTrace();
            ZCrashLogger.logExceptionAsync(e);
        }
        // Replaces whatever layout params the view had with wrap-content in both directions.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ratingView = (NitroRatingView) findViewById(ResourceIds.nitro_rating_view);
        ratingPrefix = (TextView) findViewById(ResourceIds.tv_rating_prefix);

        // These steps need the child views found above, because they write to them. Reapplying the
        // stored rating is what makes an XML rating appear on screen.
        updateCircleWidth();
        updateTextSize();
        setRating(rating);
    }

    public final void updateTextSize() {
        // There is no default case, so a ratingType other than 0, 1 or 2 leaves the inflated text
        // size, while updateCircleWidth falls back to the big circle for such values.
        switch (ratingType) {
            case 0:
                ratingPrefix.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().
                        getDimensionPixelSize(DimenRes.nitro_rating_text_size_big));
                break;
            case 1:
                ratingPrefix.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().
                        getDimensionPixelSize(DimenRes.nitro_rating_text_size_small));
                break;
            case 2:
                ratingPrefix.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().
                        getDimensionPixelSize(DimenRes.nitro_rating_text_size_medium));
                break;
        }
    }

    public final void updateCircleWidth() {
        int circleWidth;
        switch (ratingType) {
            case 0:
                circleWidth = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_rating_circle_big);
                break;
            case 1:
                circleWidth = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_rating_circle_small);
                break;
            case 2:
                circleWidth = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_rating_circle_medium);
                break;
            default:
                circleWidth = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_rating_circle_big);
        }
        // setCircleWidthPX requests a new layout, so the child measures again with the new width.
        ratingView.setCircleWidthPX(circleWidth);
    }

    public void setRating(float rating) {
        // Values up to 5 pass through unchanged, negatives included; anything above 5 is stored
        // and shown as 5, so 7.2 becomes 5.0.
        if (rating <= 5) {
            this.rating = rating;
            ratingView.setRating(rating);
            setRatingToText(rating);
        } else {
            this.rating = 5.0f;
            ratingView.setRating(5);
            setRatingToText(5.0f);
        }
    }

    public void setRatingBarType(int ratingType) {
        // Reapplying the stored rating redraws the circles and resets the label for the new size.
        this.ratingType = ratingType;
        updateCircleWidth();
        updateTextSize();
        setRating(rating);
    }
}
