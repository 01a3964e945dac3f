/*
 * Shows a single rating block made of a bordered frame, a star icon and a text label for its own
 * rating value. resetAppearance draws the unfilled look (white fill, tint-colored stroke, text and
 * unfilled star) while keeping the stored label. applyFilledDrawable and applyFilledStyle switch
 * the text and star to white over a background the caller supplies. getBlockXml, getDefaultIcon
 * and getDefaultBackgroundCornerDimen are overridable and are called while the block is being
 * constructed.
 */
package com.zomato.ui.android.rating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zomato.ui.android.iconFonts.IconFont;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;
import app.ui.util.CommonUtils;

public class DeliveryRatingBlock extends LinearLayout {

    public IconFont starIcon;
    public View frame;
    public TextView ratingText;

    /**
     * The value this block shows as its label, read from XML or set through setRating, and kept
     * through resetAppearance.
     */
    public float rating = 0;
    /**
     * Used for the text, the star and the stroke in the unfilled state only.
     */
    public int tintColor = ResourceUtils.getColorById(ColorRes.sushi_color_temp_grey);

    public DeliveryRatingBlock(Context context) {
        super(context);
        initViews();
    }

    public DeliveryRatingBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.DeliveryRatingBlock);
        // Read before initViews so that the first resetAppearance already shows it, and it
        // defaults to 0, which shows "0".
        rating = a.getFloat(Styleable.DeliveryRatingBlock_delivery_rating, 0);
        a.recycle();
        initViews();
    }

    /**
     * Runs inside the constructors, so overrides of getBlockXml and the other hooks cannot rely on
     * subclass fields, which are not yet set.
     */
    public final void initViews() {
        // With attachToRoot true this returns the block itself, so the lookups below search this
        // block's children.
        View view = LayoutInflater.from(getContext()).inflate(getBlockXml(), this, true);
        frame = view.findViewById(ResourceIds.frame);
        ratingText = (TextView) view.findViewById(ResourceIds.rating_text);
        starIcon = (IconFont) view.findViewById(ResourceIds.star_icon);
        resetAppearance();
    }

    public void resetAppearance() {
        // Writes the stored rating back to the label so a reset keeps the value, including a
        // fraction.
        setRating(rating);
        ratingText.setTextColor(tintColor);
        starIcon.setTextColor(tintColor);
        starIcon.setText(ResourceUtils.getString2(getDefaultIcon()));
        int cornerRadius = ResourceUtils.getDimensionPixelSize2(getDefaultBackgroundCornerDimen());
        int fillColor = ResourceUtils.getColorById(ColorRes.color_white);
        // A fresh drawable is built on each call, so each block gets its own unfilled background.
        GradientDrawable backgroundDrawable = CommonUtils.createShapeDrawable(GradientDrawable.RECTANGLE);
        backgroundDrawable.setCornerRadii(new float[]{cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius});
        backgroundDrawable.setColor(fillColor);
        backgroundDrawable.setStroke(ResourceUtils.getDimensionPixelOffset2(DimenRes.delivery_rating_block_border_width), tintColor);
        frame.setBackground(backgroundDrawable);
    }


    /**
     * The caller owns the drawable and may pass the same instance to several blocks; the label
     * text is left unchanged.
     */
    public void applyFilledDrawable(Drawable backgroundDrawable) {

        ratingText.setTextColor(ResourceUtils.getColorById(ColorRes.color_white));
        starIcon.setText(ResourceUtils.getString2(StringRes.iconfont_rating_bar_filled));
        starIcon.setTextColor(ResourceUtils.getColorById(ColorRes.color_white));
        frame.setBackground(backgroundDrawable);

    }
    
    public int getBlockXml() {
        return LayoutRes.delivery_rating_block;
    }

    /**
     * Applies exactly the same changes as applyFilledDrawable.
     */
    @Deprecated
    public void applyFilledStyle(Drawable backgroundDrawable) {
        ratingText.setTextColor(ResourceUtils.getColorById(ColorRes.color_white));
        starIcon.setText(ResourceUtils.getString2(StringRes.iconfont_rating_bar_filled));
        starIcon.setTextColor(ResourceUtils.getColorById(ColorRes.color_white));
        frame.setBackground(backgroundDrawable);
    }

    public int getDefaultIcon() {
        return StringRes.iconfont_rating_bar_unfilled;
    }

    public int getDefaultBackgroundCornerDimen() {
        return DimenRes.delivery_rating_block_corner_radius;
    }

    public void setRating(float rating) {
        this.rating = rating;
        // Whole values drop the decimal and fractions keep it, for example 3.0 shows "3" and 3.5
        // shows "3.5".
        String ratingStr = (rating % 1 == 0) ? Integer.toString((int) rating) : Float.toString(rating);
        ratingText.setText(ratingStr);
    }

}
