/*
 * Shows a rating as a centred badge with white text, whose text size, padding, minimum width and
 * background drawable depend on an integer type and a shape code. The XML constructors read
 * attributes first; init then sets the text styling and calls applyType, which picks dimensions
 * for the type and hands off to applyRegularBackground or applySmallBackground to choose a
 * drawable by shape. setRating(UserRating) chooses the text, may switch the type to a custom-text
 * variant, reapplies the type and only then tints the background. That order matters because
 * applying a type replaces the drawable and drops any earlier tint. All instances share one static
 * number formatter.
 */
package com.zomato.ui.android.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.zomato.ui.android.utils.fonts.FontWrapper;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.zdatakit.userModals.UserRating;

import app.shared.data.theme.color.utils.ColorDataUtils;
import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.Styleable;
import app.ui.color.SpannableTextUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class ZRatingView extends ZTextView {

    /**
     * Type read from XML; setRating(UserRating) restores type to it whenever there is no custom
     * text. With the context-only constructor it stays 0 while type starts at 1.
     */
    public int defaultType;
    /**
     * Shape code used by both background methods: 0 plain border, 1 one side rounded, 2 two sides
     * rounded, 3 all left rounded; any other value falls back to the plain border.
     */
    public int shape;
    public boolean twoSideRoundedLeftTop = false;

    /**
     * Current type that applyType switches on; it starts at 1 unless XML sets it.
     */
    public int type = 1;

    /**
     * Pixel padding and text size from XML; only type 10 applies these three values.
     */
    public float textTopBottomPadding;
    public float textLeftRightPadding;
    public float textSize;
    /**
     * Shared formatter for rating numbers. After the static block it always shows the decimal
     * separator and at least one fraction digit, so 4 renders as "4.0" and 3.75 as "3.75" in a
     * locale that uses a dot.
     */
    public static final NumberFormat numberFormat = NumberFormat.getInstance();

    static {
        // The separator setter exists only on DecimalFormat; if the instance is of another kind,
        // both adjustments are skipped.
        if (numberFormat instanceof DecimalFormat) {
            ((DecimalFormat) numberFormat).setDecimalSeparatorAlwaysShown(true);
            numberFormat.setMinimumFractionDigits(1);
        }
    }

    public ZRatingView(Context context) {
        super(context);
        init();
    }

    public ZRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(attrs);
        init();
    }

    public ZRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);
        init();
    }


    /**
     * Returns the parsed rating color, or the green resource color when userRating is null or
     * parsing gives 0. A color whose int value is 0, fully transparent black, therefore also falls
     * back to green.
     */
    public static int resolveRatingColor(UserRating userRating){
        int color= 0;
        if(userRating!=null)
            color= SpannableTextUtils.parseColorOrZero(userRating.getRatingColor());
        if(color== 0){
            return ResourceUtils.getColorById(ColorRes.color_green);
        }
        else {
            return color;
        }
    }

    /**
     * When color data is present, converts it with ColorDataUtils for this context and tints the
     * current background, but only if that background is a GradientDrawable; the same drawable is
     * then set back as the background. When color data is missing, it uses the rating's color
     * string through setBackgroundColor(String).
     */
    private void setBackgroundColorUtil(UserRating userRating){
        if (userRating == null || userRating.getColorData() == null) {
            setBackgroundColor(userRating.getRatingColor());
            return;
        }

        // Builds a ColorData from the five fields of the rating's color data.
        ColorData colorData = new ColorData(userRating.colorData.getType(),
                userRating.getColorData().getTint(),
                userRating.getColorData().getDarkType(),
                userRating.getColorData().getDarkTint(),
                userRating.getColorData().getTransparency());

        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(ColorDataUtils.getColorFromData(getContext(), colorData));
        }
        setBackground(background);
    }


    public final void readAttributes(AttributeSet attrs) {
        Context context = getContext();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.ZRatingView);

        // type and defaultType both take the same XML value, which is 1 when the attribute is
        // absent.
        defaultType = type = typedArray.getInt(Styleable.ZRatingView_zratingview_type, 1);
        boolean isTwoSiteRounded = typedArray.getBoolean(Styleable.ZRatingView_zratingview_two_side_rounded, false);
        // An explicit shape attribute wins; otherwise two_side_rounded true gives shape 2 and
        // false gives shape 0.
        shape = typedArray.getInt(Styleable.ZRatingView_zratingview_shape, isTwoSiteRounded ? 2 : 0);
        twoSideRoundedLeftTop = typedArray.getBoolean(Styleable.ZRatingView_zratingview_two_side_rounded_left_top, false);
        // The defaults are pixel sizes of dimension resources; these three values only take effect
        // when type is 10.
        textTopBottomPadding = typedArray.getDimension(Styleable.ZRatingView_zratingview_text_top_bottom_padding, ResourceUtils.getDimensionPixelSize(DimenRes.padding_small));
        textLeftRightPadding = typedArray.getDimension(Styleable.ZRatingView_zratingview_text_left_right_padding, ResourceUtils.getDimensionPixelSize(DimenRes.padding_small));
        textSize = typedArray.getDimension(Styleable.ZRatingView_zratingview_text_size, ResourceUtils.getDimensionPixelSize(DimenRes.textview_rating_normal));
        // The TypedArray has to be recycled once it has been read, and nothing in it is used
        // afterwards.
        typedArray.recycle();
    }

    /**
     * Must run after readAttributes, because applyType reads type, shape and the padding and size
     * fields that readAttributes fills.
     */
    public final void init() {
        setTextColor(ResourceUtils.getColorById(ColorRes.color_white));
        setGravity(Gravity.CENTER);
        setTextFontWeight(600);
        applyType();
    }

    // Applies text size, padding, minimum width and background for the current type.
    public final void applyType() {
        // A type without a case, such as 11, changes nothing and keeps the previous size, padding
        // and background. Every case ends by replacing the background drawable, so any tint
        // applied earlier is lost and has to be reapplied afterwards.
        switch (type) {
            case 1: {
                // Types 1 and 0 pad only left and right, with no vertical padding.
                int weightSum = ResourceUtils.getDimensionPixelOffset(DimenRes.padding_small);
                setMinimumWidth(ResourceUtils.getDimensionPixelOffset(DimenRes.ratingview_min_width_normal));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(DimenRes.textview_rating_normal));
                setPadding(weightSum, 0, weightSum, 0);
                applyRegularBackground();
                break;
            }
            case 2: {
                int right = ResourceUtils.getDimensionPixelOffset(DimenRes.new_padding_7);
                setMinimumWidth(ResourceUtils.getDimensionPixelOffset(DimenRes.ratingview_min_width));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(DimenRes.textview_primarytext_rating));
                setPadding(right, 0, right, 0);
                applyRegularBackground();
                break;
            }
            // Type 0 is the tiny badge. Types 5, 6, 7 and 8 are the custom-text variants of 0, 1,
            // 2 and 4, chosen in setRating(UserRating).
            case 0: {
                int weightSum = ResourceUtils.getDimensionPixelOffset(DimenRes.padding_tiny);
                setMinimumWidth(ResourceUtils.getDimensionPixelOffset(DimenRes.ratingview_min_width));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(DimenRes.textview_rating_tiny));
                setPadding(weightSum, 0, weightSum, 0);
                applySmallBackground();
                break;
            }
            // Uses the same text size and small background as type 0, but a different padding
            // dimension and the normal minimum width.
            case 4: {
                int topDown = ResourceUtils.getDimensionPixelOffset(DimenRes.padding_very_small);
                setMinimumWidth(ResourceUtils.getDimensionPixelOffset(DimenRes.ratingview_min_width_normal));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(DimenRes.textview_rating_tiny));
                setPadding(topDown, 0, topDown, 0);
                applySmallBackground();
                break;
            }

            // Custom-text variant of type 0: adds vertical padding and uses the string text size.
            case 5: {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(DimenRes.textView_rating_string_normal));
                int weightSum = ResourceUtils.getDimensionPixelOffset(DimenRes.ratingview_min_width);
                int leftRight = ResourceUtils.getDimensionPixelOffset(DimenRes.padding_tiny);
                int topBottom = ResourceUtils.getDimensionPixelOffset(DimenRes.padding_very_small);
                setPadding(leftRight, topBottom, leftRight, topBottom);
                setMinimumWidth(weightSum);
                applySmallBackground();
                break;
            }

            // Custom-text variant of type 4: equal padding on all four sides, the mini string text
            // size and the regular background.
            case 8: {
                int allSide = ResourceUtils.getDimensionPixelOffset(DimenRes.padding_very_small);
                setMinimumWidth(ResourceUtils.getDimensionPixelOffset(DimenRes.ratingview_min_width_normal));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(DimenRes.textView_rating_string_mini));
                setPadding(allSide, allSide, allSide, allSide);
                applyRegularBackground();
                break;
            }

            // Custom-text variant of type 1, with vertical padding added.
            case 6: {
                int leftRight = ResourceUtils.getDimensionPixelOffset(DimenRes.padding_small);
                int topDown = ResourceUtils.getDimensionPixelOffset(DimenRes.padding_very_small);
                setMinimumWidth(ResourceUtils.getDimensionPixelOffset(DimenRes.ratingview_min_width_normal));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(DimenRes.textView_rating_string_normal));

                setPadding(leftRight, topDown, leftRight, topDown);
                applyRegularBackground();
                break;
            }

            // Custom-text variant of type 2, with vertical padding added.
            case 7: {
                int leftRight = ResourceUtils.getDimensionPixelOffset(DimenRes.new_padding_7);
                int topDown = ResourceUtils.getDimensionPixelOffset(DimenRes.padding_small);
                setMinimumWidth(ResourceUtils.getDimensionPixelOffset(DimenRes.ratingview_min_width));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(DimenRes.textview_rating_normal));

                setPadding(leftRight, topDown, leftRight, topDown);
                applyRegularBackground();
                break;
            }

            case 9: {
                int leftRight = ResourceUtils.getDimensionPixelOffset(DimenRes.size9);
                int topDown = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_vertical_padding_6);
                setMinimumWidth(ResourceUtils.getDimensionPixelOffset(DimenRes.ratingview_min_width));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(DimenRes.textview_primarytext_rating));

                setPadding(leftRight, topDown, leftRight, topDown);
                applyRegularBackground();
                break;
            }

            // Takes size and padding from the XML fields; the casts truncate, so a padding of
            // 7.8px becomes 7px. Without XML these fields are 0, which gives zero padding and zero
            // text size.
            case 10:
                int leftRightPadding = (int) textLeftRightPadding;
                int topBottomPadding = (int) textTopBottomPadding;
                setMinimumWidth(ResourceUtils.getDimensionPixelOffset(DimenRes.ratingview_min_width));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
                applyRegularBackground();
                break;


            // One dimension serves as both the minimum width and the text size, and the font is
            // switched to the regular typeface.
            case 3: {
                int leftRight = ResourceUtils.getDimensionPixelOffset(DimenRes.padding_very_small);
                setMinimumWidth(ResourceUtils.getDimensionPixelOffset(DimenRes.internal_textview_ten));
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimension(DimenRes.internal_textview_ten));
                setPadding(leftRight, 0, leftRight, 0);
                setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
                applySmallBackground();
                break;
            }

        }
    }


    /**
     * Shape 0 and unknown shapes both use the regular border; shape 2 picks the
     * top-left/bottom-right variant when twoSideRoundedLeftTop is set.
     */
    public final void applyRegularBackground() {
        switch (shape) {
            case 0:
                setBackgroundResource(DrawableRes.rating_button_border_regular);
                break;

            case 1:
                setBackgroundResource(DrawableRes.rating_button_one_side_rounded_border);
                break;

            case 2:
                if (twoSideRoundedLeftTop) {
                    setBackgroundResource(DrawableRes.rating_button_two_side_rounded_border_top_left_bottom_right);
                } else {
                    setBackgroundResource(DrawableRes.rating_button_two_side_rounded_border);
                }
                break;

            case 3:
                setBackgroundResource(DrawableRes.rating_button_all_left_rounded);
                break;

            default:
                setBackgroundResource(DrawableRes.rating_button_border_regular);
                break;
        }
    }

    /**
     * Same mapping as applyRegularBackground, except that shape 0 and unknown shapes get the small
     * border.
     */
    public final void applySmallBackground() {
        switch (shape) {
            case 0:
                setBackgroundResource(DrawableRes.rating_button_border_small);
                break;

            case 1:
                setBackgroundResource(DrawableRes.rating_button_one_side_rounded_border);
                break;

            case 2:
                if (twoSideRoundedLeftTop) {
                    setBackgroundResource(DrawableRes.rating_button_two_side_rounded_border_top_left_bottom_right);
                } else {
                    setBackgroundResource(DrawableRes.rating_button_two_side_rounded_border);
                }
                break;

            case 3:
                setBackgroundResource(DrawableRes.rating_button_all_left_rounded);
                break;

            default:
                setBackgroundResource(DrawableRes.rating_button_border_small);
                break;
        }
    }

    /**
     * An overload taking a color string, not an override of View.setBackgroundColor(int). It uses
     * black when parsing gives 0 and tints only a GradientDrawable background, leaving any other
     * drawable as it is.
     */
    public void setBackgroundColor(String color) {
        // The string is parsed twice, once for the test and once for the value.
        int backgroundColor = SpannableTextUtils.parseColorOrZero(color) != 0
                ? SpannableTextUtils.parseColorOrZero(color)
                : ResourceUtils.getColorById(ColorRes.color_black);

        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(backgroundColor);
        }
    }

    /**
     * Shows the formatted rating, or "-" for 0, negatives and NaN, since NaN > 0.0 is false. Type
     * and background are left unchanged.
     */
    public void setRating(double rating) {
        if (rating > 0.0) {
            setText(numberFormat.format(rating));
        } else {
            setText("-");
        }
    }

    public void setRating(UserRating userRating) {
        // Null input shows "-" and reapplies the current type without restoring defaultType.
        if (userRating == null ) {
            setText("-");
            applyType();
            return ;
        }

        // A null or empty aggregateRating counts as 0.0 and ends in "-"; a non-numeric string
        // makes Double.valueOf throw NumberFormatException.
        double rating = 0.0;
        String rating_string = userRating.aggregateRating;
        if (rating_string != null && !rating_string.isEmpty()) {
            rating = Double.valueOf(userRating.aggregateRating);
        }

        Boolean isCustomRating = !TextUtils.isEmpty(userRating.getCustomRatingText());

        // A custom rating text switches the type to its text variant.
        if(!isCustomRating){
            // With custom text, only types 0, 1, 2 and 4 change, so a second call with custom text
            // keeps an already switched type such as 5. Without custom text the type returns to
            // defaultType, undoing any earlier switch.
            type = defaultType;
        }else if(type== 0){
            type=5;

        }else if(type== 1){
            type=6;

        }else if(type== 2){
            type  = 7;

        }else if(type== 4){
            type  = 8;

        }

        // Runs before the branches below because it replaces the background drawable; any tint
        // applied before this point would be lost.
        applyType();
        // Branches in priority order: fake-reviews flag, then custom text, then a positive rating,
        // then "-". The fake-reviews branch sets a fixed size from dimensions, an icon drawable as
        // background and empty text.
        if(userRating.hasFakeReviewsFlag()){
            setWidth(ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_vertical_padding_32));
            setHeight(ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_vertical_padding_20));
            setBackground(ResourceUtils.getDrawable(DrawableRes.ic_fake_rating));
            setText("");
        }else if (isCustomRating) {

            setText(userRating.getCustomRatingText());
            // Custom text uses its own color string, falling back to black when that string parses
            // to 0.
            setBackgroundColor(userRating.getCustomRatingColor());
        }
        else if (rating > 0.0) {
            setText(numberFormat.format(rating));
            // For example, an aggregateRating of "4" shows "4.0", and the background is tinted
            // from the rating's color data.
            setBackgroundColorUtil(userRating);
        } else {
            setText("-");
            setBackgroundColorUtil(userRating);
        }
    }
}
