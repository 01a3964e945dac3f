/*
 * Draws a rating badge: a number next to a star icon on a rounded, tinted frame inflated in
 * initViews. Each setter stores one field and redraws. The setInterstitial* setters call
 * updateView directly, while setRating, setPrimaryColor, setCircleType and setStrokesVisibility go
 * through updateState. updateState either hands off to updateView or, for the two sentinel
 * ratings, draws a text label with no star. updateView picks one colour and makeBackground turns
 * it into the frame's drawable.
 */
package com.zomato.ui.android.rating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;

import app.shared.data.theme.color.utils.ColorDataUtils;
import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.resources2.Styleable;
import app.color.ColorUtils;
import app.ui.util.CommonUtils;

public class InterstitialRatingBlock extends LinearLayout {

    /**
     * Shared by every instance and read at even indices, two entries per whole rating step;
     * updateState reads index 6 for the positive label and 0 for the negative one.
     */
    public static int[] ratingColors = {};
    public IconFont starIcon;
    public String colorTint;
    public String colorType;
    public View frame;
    public ZTextView ratingText;
    public float rating = 0;
    /**
     * Last colour resolved by updateView or updateState; the text, the star and the frame stroke
     * are all painted with it.
     */
    public int currentColor = ResourceUtils.getColorById(ColorRes.z_color_rating_grey);
    public int minWidth;
    public int minHeight;
    /**
     * Empty means no explicit colour, so updateView falls back to the ratingColors table.
     */
    public String primaryColor = "";
    public CircleType circleType = CircleType.CIRCLE_TYPE_BOTH;
    /**
     * ratingTextSize, iconSize and cornerRadius stay 0 unless set from XML; a value not above 0
     * makes the drawing code use a dimension resource instead.
     */
    public float ratingTextSize;
    public float iconSize;
    public float cornerRadius;
    public boolean showStrokes;
    public boolean applyBackground;
    /**
     * Ordinal into CircleType from XML: 0 both, 1 left, 2 right, 3 none.
     */
    public int circleIndex;

    public InterstitialRatingBlock(Context context) {
        super(context);
        initViews();
    }

    /**
     * Applies the width at once if the frame already has layout params; updateView reapplies it
     * only when both width and height are positive.
     */
    public void setInterstitialBlockMinWidth(int minWidth) {
        this.minWidth = minWidth;
        if (frame.getLayoutParams() != null) {
            frame.getLayoutParams().width = this.minWidth;
        }
    }

    public void setInterstitialBlockMinHeight(int minHeight) {
        this.minHeight = minHeight;
        if (frame.getLayoutParams() != null) {
            frame.getLayoutParams().height = this.minHeight;
        }
    }

    /**
     * Calls updateView directly, so unlike setRating it never takes the positive/negative label
     * path, even for the sentinel values.
     */
    public void setInterstitialRating(float rating) {
        this.rating = rating;
        updateView();
    }

    public void setInterstitialRatingColorType(String colorType) {
        this.colorType = colorType;
        updateView();
    }

    /**
     * Takes effect only together with a non-empty colour type; the pair then overrides both
     * primaryColor and the rating table.
     */
    public void setInterstitialRatingColorTint(String colorTone) {
        this.colorTint = colorTone;
        updateView();
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
        updateState();
    }

    public void setRating(float rating) {
        this.rating = rating;
        updateState();
    }

    public void setCircleType(CircleType circleType) {
        this.circleType = circleType;
        updateState();
    }

    public void setStrokesVisibility(boolean strokesVisibility) {
        this.showStrokes = strokesVisibility;
        updateState();
    }

    /**
     * Whole ratings drop the fraction: 4.0 gives "4", while 3.5 gives "3.5".
     */
    private String getRatingText() {
        if (rating % 1 == 0) {
            return Integer.toString((int) rating);
        }
        return Float.toString(rating);
    }

    /**
     * An explicit size is reduced by one dp resource for fractional ratings, so "3.5" draws
     * smaller than "4". Without an explicit size, the same whole/fractional test picks the big or
     * small highlighter dimension.
     */
    private float getRatingTextSize() {
        if (ratingTextSize > 0) {
            if (rating % 1 != 0) {
                return ratingTextSize - ResourceUtils.getDimensionPixelSize2(DimenRes.dpi_1);
            }
            return ratingTextSize;
        } else {
            return rating % 1 == 0
                    ? this.getResources().getDimension(DimenRes.textview_highlighter_big)
                    : this.getResources().getDimension(DimenRes.textview_highlighter_small);
        }
    }

    /**
     * Returns a new rectangle on every call. The fill is added only when applyBackground is set,
     * and the full-colour stroke only when showStrokes is set.
     */
    public final Drawable makeBackground(int color) {

        int radius;
        if (cornerRadius > 0) {
            radius = (int) cornerRadius;
        } else {
            radius = ResourceUtils.getDimensionPixelSize2(DimenRes.interstitial_rating_block_corner_radius);
        }
        // Keeps the RGB but forces alpha to 40 of 255; for example, 0xFF3AB757 becomes 0x283AB757.
        int backgroundColor = Color.argb(40, Color.red(color), Color.green(color), Color.blue(color));
        GradientDrawable gd = CommonUtils.createShapeDrawable(GradientDrawable.RECTANGLE);
        // Radii go in x/y pairs for top-left, top-right, bottom-right and bottom-left. LEFT rounds
        // only the left side, RIGHT only the right, and NONE leaves square corners.
        switch (circleType) {
            case CIRCLE_TYPE_NONE:
                break;
            case CIRCLE_TYPE_BOTH:
                gd.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
                break;
            case CIRCLE_TYPE_LEFT:
                gd.setCornerRadii(new float[]{radius, radius, 0, 0, 0, 0, radius, radius});
                break;
            case CIRCLE_TYPE_RIGHT:
                gd.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
                break;
        }
        if (applyBackground) {
            gd.setColor(backgroundColor);
        }

        if (showStrokes) {
            gd.setStroke(ResourceUtils.getDimensionPixelSize2(DimenRes.interstitial_rating_block_border_width), color);
        }
        return gd;
    }

    /**
     * Every other method dereferences frame, ratingText and starIcon, so this must run in each
     * constructor before any setter; it ends by drawing the initial state.
     */
    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(LayoutRes.rating_view, this, true);
        frame = view.findViewById(ResourceIds.frame);
        ratingText = view.findViewById(ResourceIds.rating_text);
        starIcon = view.findViewById(ResourceIds.star_icon);
        updateState();
    }

    /**
     * If both minimums are positive they fix the frame size. Otherwise a wrap_content width, such
     * as the one left by updateState's label path, is replaced with a fixed dimension.
     */
    public final void updateView() {
        if (frame.getLayoutParams() != null) {
            if (minHeight > 0 && minWidth > 0) {
                frame.getLayoutParams().width = minWidth;
                frame.getLayoutParams().height = minHeight;
            } else if (frame.getLayoutParams().width == LayoutParams.WRAP_CONTENT) {
                frame.getLayoutParams().width = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_vertical_padding_32);
            }
        }

        if (!TextUtils.isEmpty(colorTint) && !TextUtils.isEmpty(colorType)) {
            currentColor = ColorDataUtils.getColorFromData(getContext(), new ColorData(colorType, colorTint, null, null, null));
        } else {
            if (TextUtils.isEmpty(primaryColor)) {
                // Two table entries per star: rating 4.5 gives (4 - 1) * 2 = 6. Ratings below 1
                // give a negative index and are reset to 0, as are indices past the table.
                int pos = ((int) rating - 1) * 2;
                if (pos >= ratingColors.length || pos < 0)
                    pos = 0;
                currentColor = ResourceUtils.getColorById(ratingColors[pos]);
            } else {
                currentColor = ColorUtils.parseColorSafe(primaryColor);
            }
        }
        makeBackground(currentColor);
        ratingText.setTextColor(currentColor);
        ratingText.setText(getRatingText());
        ratingText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getRatingTextSize());
        // Clears the side padding that updateState's label path adds.
        ratingText.setPadding(0, 0, 0, 0);
        starIcon.setTextColor(currentColor);
        // Brings back the star that the label path hides.
        starIcon.setVisibility(VISIBLE);
        starIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                iconSize > 0 ? iconSize : ResourceUtils.getDimensionPixelSize2(DimenRes.verified_iconfont_radius));
        frame.setBackground(makeBackground(currentColor));
    }

    public final void updateState() {
        // Integer.MAX_VALUE and Integer.MIN_VALUE show a positive or negative label instead of a number
        boolean standAlone = (rating == Integer.MAX_VALUE || rating == Integer.MIN_VALUE);
        if (!standAlone) {
            updateView();
            return;
        }
        // The label's length varies, so the frame wraps its content; updateView fixes the width
        // again once a number returns.
        if (frame.getLayoutParams() != null && frame.getLayoutParams().width != LayoutParams.WRAP_CONTENT) {
            frame.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
        }
        int padding = ResourceUtils.getDimensionPixelOffset2(DimenRes.nitro_side_padding);
        ratingText.setText(ResourceUtils.getString2(
                rating == Integer.MAX_VALUE ? StringRes.positive : StringRes.negative));
        ratingText.setPadding(padding, ratingText.getPaddingTop(), padding, ratingText.getPaddingBottom());
        starIcon.setVisibility(GONE);
        // The positive label uses entry 6 and the negative one entry 0, the same indices
        // updateView gives ratings 4 and 1.
        makeBackground(currentColor =
                ResourceUtils.getColorById(rating == Integer.MAX_VALUE ? ratingColors[6] : ratingColors[0]));
        ratingText.setTextColor(currentColor);
        starIcon.setTextColor(currentColor);
        frame.setBackground(makeBackground(currentColor));
    }

    /**
     * The attribute constructor maps the XML integer through values(), so reordering these
     * constants changes what existing layouts get.
     */
    public enum CircleType {
        CIRCLE_TYPE_BOTH,
        CIRCLE_TYPE_LEFT,
        CIRCLE_TYPE_RIGHT,
        CIRCLE_TYPE_NONE
    }

    public InterstitialRatingBlock(Context context, AttributeSet attrs) {
        super(context, attrs);

        // When an XML attribute is missing, strokes and fill default to true here. The
        // one-argument constructor leaves both false, so blocks built in code draw neither until
        // the fields change.
        TypedArray a = context.obtainStyledAttributes(attrs,
                Styleable.InterstitialRatingBlock);

        // Read as an integer, so XML can only supply whole ratings.
        rating = a.getInt(Styleable.InterstitialRatingBlock_interstitial_rating, 0);
        ratingTextSize = a.getDimension(Styleable.InterstitialRatingBlock_interstitial_rating_text_size, 0);
        iconSize = a.getDimension(Styleable.InterstitialRatingBlock_interstitial_rating_icon_size, 0);
        cornerRadius = a.getDimension(Styleable.InterstitialRatingBlock_interstitial_rating_corner_radius, 0);
        showStrokes = a.getBoolean(Styleable.InterstitialRatingBlock_interstitial_rating_show_strokes, true);
        applyBackground = a.getBoolean(Styleable.InterstitialRatingBlock_interstitial_rating_apply_background, true);
        circleIndex = a.getInt(Styleable.InterstitialRatingBlock_interstitial_rating_circle, 0);
        // An index outside 0 to 3 makes values() throw ArrayIndexOutOfBoundsException.
        circleType = CircleType.values()[circleIndex];
        a.recycle();
        initViews();
    }
}
