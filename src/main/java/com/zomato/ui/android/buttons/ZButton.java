/*
 * Draws a Button whose background colour, label, font, text size, minimum width and measured
 * height follow a type, a size and a font face. The XML constructors fill the public fields from
 * styled attributes before the first refreshStyle, and the code constructors set them directly.
 * refreshStyle is the one place that turns fields into view state, so it must run after any field
 * change: setZButtonType and setZButtonFontFace call it themselves, and the colour setters repaint
 * only the background. onMeasure runs on each layout pass and forces a height and side padding
 * from the size, so those cannot be set from outside.
 */
package com.zomato.ui.android.buttons;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.android.utils.fonts.FontWrapper;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.StringRes;
import app.resources2.Styleable;

/**
 * Button whose colours, text, size and font follow its {@link ZButtonType}, {@link ZButtonSize}
 * and {@link ZButtonFontFace}. These can be set through XML attributes or in code, e.g.
 * {@code button.setZButtonType(ZButton.ZButtonType.SUBMIT)}.
 */

@SuppressWarnings("unused")
public class ZButton extends Button {

    public static final ZButtonType DEFAULT_BUTTON_TYPE = ZButtonType.SUBMIT;
    public static final ZButtonSize DEFAULT_BUTTON_SIZE = ZButtonSize.LARGE;
    /**
     * Derived from fontFace inside refreshStyle; assigning it directly has no effect, because the
     * next refreshStyle overwrites it.
     */
    public FontWrapper.Fonts typeface;
    /**
     * Background colour for CUSTOM_COLOR and CUSTOM_COLOR_WITH_ICON. The code constructors leave
     * it at 0 until setButtonCustomColor or setCustomColor is called.
     */
    public int customColor;
    /**
     * The XML path sets this to the custom text colour attribute only for the two custom types,
     * and otherwise to color_zbutton_text.
     */
    public int customTextColor;
    public Context context;
    public ZButtonFontFace fontFace = ZButtonFontFace.BOLD;
    /**
     * Must name a LayerDrawable whose layer 0 is a GradientDrawable, because
     * setRippleBackgroundWithColor casts to both.
     */
    public int backgroundRes = DrawableRes.zbutton_background_rounded_base;
    public boolean allCaps = false;
    public boolean kerning = true;
    /**
     * Read only in readAttributes, where it chooses backgroundRes; changing it later in code does
     * not swap the drawable.
     */
    public boolean disableRounding = false;
    public ZButtonType buttonType = DEFAULT_BUTTON_TYPE;
    public ZButtonSize buttonSize = DEFAULT_BUTTON_SIZE;

    /**
     * Sets customTextColor to the default button text colour before refreshStyle; a caller may
     * set the field afterwards and call refreshStyle again.
     */
    public ZButton(Context context) {
        super(context);
        this.context = context;
        this.customTextColor = this.getResources().getColor(ColorRes.color_zbutton_text);
        refreshStyle();
    }

    /**
     * customColor is not set here, so a custom type passed in gets colour 0 until a colour setter
     * runs.
     */
    public ZButton(Context context, ZButtonType type, ZButtonSize size) {
        super(context);
        this.context = context;
        this.buttonType = type;
        this.buttonSize = size;
        this.customTextColor = this.getResources().getColor(ColorRes.color_zbutton_text);
        refreshStyle();
    }

    public ZButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes must be read before refreshStyle, which only applies what the fields already
        // hold.
        readAttributes(attrs, context);
        refreshStyle();
    }

    public ZButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        readAttributes(attrs, context);
        refreshStyle();
    }

    public ZButton(Context context, ZButtonType type) {
        super(context);
        this.context = context;
        this.buttonType = type;
        this.customTextColor = this.getResources().getColor(ColorRes.color_zbutton_text);
        refreshStyle();
    }

    private FontWrapper.Fonts getButtonTypeFace() {
        return this.typeface;
    }

    private void setCustomTextSize(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    /**
     * Tints layer 0 of the inflated background. The drawable is mutated first, so its tint does
     * not show on other users of the same resource.
     */
    private void setRippleBackgroundWithColor(int color) {
        // The cast fails if backgroundRes is not a layer drawable. Inside refreshStyle that
        // exception lands in the general catch and is logged, and the rest of the styling is
        // skipped.
        LayerDrawable drawable = (LayerDrawable) getResources().getDrawable(backgroundRes).mutate();
        ((GradientDrawable) drawable.getDrawable(0)).setColor(color);
        this.setBackground(drawable);
    }

    /**
     * Maps XML integer enums onto the fields. Values outside the cases leave the defaults: for
     * example, a type of 7 keeps SUBMIT and a size of 9 keeps LARGE, because the switches have no
     * default branch.
     */
    public final void readAttributes(AttributeSet attrs, Context context) {
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.ZButton);
        int type = ta.getInt(Styleable.ZButton_zbutton_type, 0);
        this.customTextColor = this.getResources().getColor(ColorRes.color_zbutton_text);
        this.allCaps = ta.getBoolean(Styleable.ZButton_zbutton_text_caps, false);
        this.disableRounding = ta.getBoolean(Styleable.ZButton_zbutton_disable_rounding, false);
        // First read uses green as the fallback. For the two custom types it is read again below
        // with grey as the fallback, so the fallback depends on the type.
        this.customColor = ta.getColor(Styleable.ZButton_zbutton_custom_color, context.getResources().getColor(ColorRes.color_green));
        this.kerning = ta.getBoolean(Styleable.ZButton_kerning_post_lollipop, true);
        // -1 means the attribute is absent; it falls through to BOLD, as any other value does.
        int fonttype = ta.getInt(Styleable.ZButton_zbutton_fontface, -1);
        switch(fonttype) {
            case 0:
                this.fontFace = ZButtonFontFace.REGULAR;
                break;
            case 1:
                this.fontFace = ZButtonFontFace.BOLD;
                break;
            default:
                this.fontFace = ZButtonFontFace.BOLD;
        }

        if(this.disableRounding) {
            this.backgroundRes = DrawableRes.zbutton_background;
        } else {
            this.backgroundRes = DrawableRes.zbutton_background_rounded_base;
        }

        switch(type) {
            case 0:
                this.buttonType = ZButtonType.SUBMIT;
                break;
            case 1:
                this.buttonType = ZButtonType.ORDER_ONLINE;
                break;
            case 2:
                this.buttonType = ZButtonType.CUSTOM_COLOR;
                this.customColor = ta.getColor(Styleable.ZButton_zbutton_custom_color, this.getResources().getColor(ColorRes.color_text_grey));
                this.customTextColor = ta.getColor(Styleable.ZButton_zbutton_custom_text_color, this.getResources().getColor(ColorRes.color_zbutton_text));
                break;
            case 3:
                this.buttonType = ZButtonType.CUSTOM_COLOR_WITH_ICON;
                this.customColor = ta.getColor(Styleable.ZButton_zbutton_custom_color, this.getResources().getColor(ColorRes.color_text_grey));
                this.customTextColor = ta.getColor(Styleable.ZButton_zbutton_custom_text_color, this.getResources().getColor(ColorRes.color_zbutton_text));
        }

        // XML size 0 and size 2 both yield LARGE, so the DEFAULT enum value can only be set from
        // code.
        int sizetype = ta.getInt(Styleable.ZButton_zbutton_size, 0);
        switch(sizetype) {
            case 0:
                this.buttonSize = DEFAULT_BUTTON_SIZE;
                break;
            case 1:
                this.buttonSize = ZButtonSize.MINI;
                break;
            case 2:
                this.buttonSize = ZButtonSize.LARGE;
                break;
            case 3:
                this.buttonSize = ZButtonSize.LARGEST;
                break;
            case 4:
                this.buttonSize = ZButtonSize.LARGE_WITH_MINI_TEXT;
        }

        // Returns the TypedArray to the framework; no attribute can be read from ta after this.
        ta.recycle();
    }

    /**
     * Applies the font, text colour, press animator, caps, label, background and text size from
     * the fields. Any exception stops the remaining steps but is caught, and refreshDrawableState
     * still runs at the end.
     */
    public void refreshStyle() {
        try {
            // Branches on the ordinal: REGULAR is 0 and BOLD is 1, so reordering the enum changes
            // the font chosen.
            switch(this.fontFace.ordinal()) {
                case 0:
                    this.typeface = FontWrapper.Fonts.Regular;
                    break;
                case 1:
                    this.typeface = FontWrapper.Fonts.Bold;
            }

            try {
                getContext();
                setTypeface(FontWrapper.getTypeface(this.typeface));
            } catch (Exception err) {
                ZCrashLogger.e(err);
            }
            setTextColor(this.customTextColor);
            // State list animators from XML are loaded only on API 22 and above; older devices
            // keep the platform default.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
                this.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, DrawableRes.custom_statelist));
            }
            this.setAllCaps(this.allCaps);
            // Letter spacing changes only when both allCaps and kerning are true; otherwise it
            // keeps whatever value it already had.
            if(this.allCaps) {
                if(this.kerning) {
                    TypedValue kernvalue = new TypedValue();
                    this.getResources().getValue(DimenRes.textview_sectionheader_kern, kernvalue, true);
                    this.setLetterSpacing(kernvalue.getFloat());
                }
            } else {
                this.setAllCaps(false);
            }

            // Only SUBMIT and ORDER_ONLINE get a built-in label; the custom types keep text set
            // elsewhere.
            switch(this.buttonType.ordinal()) {
                case 0:
                    this.setText(this.getResources().getString(StringRes.zbutton_submit));
                    break;
                case 1:
                    this.setText(this.getResources().getString(StringRes.zbutton_order_online));
            }

            // The enabled state is sampled now, so after setEnabled the background stays the same
            // until refreshStyle or setButtonCustomColor runs again.
            if(this.isEnabled()) {
                switch(this.buttonType.ordinal()) {
                    case 0:
                        this.setRippleBackgroundWithColor(this.getResources().getColor(ColorRes.color_zbutton_submit));
                        break;
                    case 1:
                        this.setRippleBackgroundWithColor(this.getResources().getColor(ColorRes.color_zbutton_order));
                        break;
                    case 2:
                        this.setRippleBackgroundWithColor(this.customColor);
                        break;
                    case 3:
                        this.setRippleBackgroundWithColor(this.customColor);
                }
            } else {
                switch(this.buttonType.ordinal()) {
                    case 0:
                        this.setRippleBackgroundWithColor(this.getResources().getColor(ColorRes.color_zbutton_submit_disabled));
                        break;
                    case 1:
                        this.setRippleBackgroundWithColor(this.getResources().getColor(ColorRes.color_zbutton_order_disabled));
                        break;
                    case 2:
                        // Disabled custom buttons get customColor passed through
                        // ViewUtils.darkenColor with 0.6, instead of a separate resource colour.
                        this.setRippleBackgroundWithColor(ViewUtils.darkenColor(this.customColor, 0.6f));
                        break;
                    case 3:
                        this.setRippleBackgroundWithColor(ViewUtils.darkenColor(this.customColor, 0.6f));
                }
            }

            // LARGE has ordinal 2 and no case of its own here, so it takes the default branch
            // together with DEFAULT. Only MINI (1) skips the minimum width.
            switch(this.buttonSize.ordinal()) {
                case 0:
                default:
                    this.setMinimumWidth((int)this.getResources().getDimension(DimenRes.zbutton_minimum_width_large));
                    if(this.allCaps) {
                        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(DimenRes.zbutton_text_large_caps));
                    } else {
                        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(DimenRes.zbutton_text_large));
                    }

                    if(this.buttonType == ZButtonType.CUSTOM_COLOR_WITH_ICON) {
                        this.context.getResources().getDimensionPixelOffset(DimenRes.iconfont_size);
                    }
                    break;
                case 1:
                    if(this.allCaps) {
                        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(DimenRes.zbutton_text_large_caps));
                    } else {
                        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(DimenRes.zbutton_text_large));
                    }
                    break;
                // LARGEST uses the largest text size only without caps; with caps it shares the
                // large caps size.
                case 3:
                    this.setMinimumWidth((int)this.getResources().getDimension(DimenRes.zbutton_minimum_width_large));
                    if(this.allCaps) {
                        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(DimenRes.zbutton_text_large_caps));
                    } else {
                        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(DimenRes.zbutton_text_largest));
                    }
                    break;
                case 4:
                    this.setMinimumWidth((int)this.getResources().getDimension(DimenRes.zbutton_minimum_width_large));
                    if(this.allCaps) {
                        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(DimenRes.zbutton_text_mini_caps));
                    } else {
                        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(DimenRes.zbutton_text_mini));
                    }
                    break;
            }

        } catch (Resources.NotFoundException err) {
            err.printStackTrace();
        } catch (Exception err) {
            ZCrashLogger.e(err);
        }

        // Runs even after a caught exception, so drawable state reflects whatever styling was
        // applied before the failure.
        this.refreshDrawableState();
    }

    /**
     * Uses the enable argument instead of isEnabled(), so the painted shade can differ from the
     * view's real enabled state.
     */
    public void setCustomColor(int customColor, boolean enable) {
        this.customColor = customColor;
        if(enable) {
            this.setRippleBackgroundWithColor(customColor);
        } else {
            this.setRippleBackgroundWithColor(ViewUtils.darkenColor(customColor, 0.6f));
        }
    }

    public int getButtonCustomColor() {
        return this.customColor;
    }

    public ZButtonType getZButtonType() {
        return this.buttonType;
    }

    /**
     * The width comes from the superclass and the height is replaced by a dimension chosen by
     * size: DEFAULT and unknown use height_default, MINI and LARGE use medium, LARGEST uses
     * largest, and LARGE_WITH_MINI_TEXT uses large.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        switch(this.buttonSize.ordinal()) {
            case 0:
            default:
                setMeasuredDimension(getMeasuredWidth(), (int) this.getResources().getDimension(DimenRes.zbutton_height_default));
                // Both sides use the same left padding dimension, and vertical padding is zeroed
                // on every measure, overriding any padding set elsewhere.
                setPadding((int) this.getResources().getDimension(DimenRes.zbutton_padding_left_default), 0, (int) this.getResources().getDimension(DimenRes.zbutton_padding_left_default), 0);
                break;
            case 1:
                setMeasuredDimension(getMeasuredWidth(), (int)this.getResources().getDimension(DimenRes.zbutton_height_medium));
                setPadding((int)this.getResources().getDimension(DimenRes.zbutton_padding_left_default), 0, (int)this.getResources().getDimension(DimenRes.zbutton_padding_left_default), 0);
                break;
            case 2:
                setMeasuredDimension(getMeasuredWidth(), (int)this.getResources().getDimension(DimenRes.zbutton_height_medium));
                setPadding((int)this.getResources().getDimension(DimenRes.zbutton_padding_left_default), 0, (int)this.getResources().getDimension(DimenRes.zbutton_padding_left_default), 0);
                break;
            case 3:
                setMeasuredDimension(getMeasuredWidth(), (int)this.getResources().getDimension(DimenRes.zbutton_height_largest));
                setPadding((int)this.getResources().getDimension(DimenRes.zbutton_padding_left_default), 0, (int)this.getResources().getDimension(DimenRes.zbutton_padding_left_default), 0);
                break;
            case 4:
                setMeasuredDimension(getMeasuredWidth(), (int)this.getResources().getDimension(DimenRes.zbutton_height_large));
                setPadding((int)this.getResources().getDimension(DimenRes.zbutton_padding_left_default), 0, (int)this.getResources().getDimension(DimenRes.zbutton_padding_left_default), 0);
        }

    }

    /**
     * Neither colour setter changes buttonType. A SUBMIT or ORDER_ONLINE button is repainted with
     * its resource colour at the next refreshStyle.
     */
    public void setButtonCustomColor(int customColor) {
        this.customColor = customColor;
        if(this.isEnabled()) {
            this.setRippleBackgroundWithColor(this.customColor);
        } else {
            this.setRippleBackgroundWithColor(ViewUtils.darkenColor(this.customColor, 0.6f));
        }
    }

    /**
     * The next refreshStyle or colour setter replaces this drawable with the inflated
     * backgroundRes.
     */
    public void setCustomBackgroundDrawable(Drawable drawable) {
        this.setBackground(drawable);
    }

    public void setZButtonFontFace(ZButtonFontFace fontFace) {
        this.fontFace = fontFace;
        this.refreshStyle();
    }

    /**
     * Setting the current type again does nothing; refreshStyle runs only when the type changes.
     */
    public void setZButtonType(ZButtonType type) {
        if(this.buttonType != type) {
            this.buttonType = type;
            this.refreshStyle();
        }
    }

    /**
     * Ordinals are used by the switches in refreshStyle and onMeasure, so the order of these
     * constants matters.
     */
    public enum ZButtonSize {
        DEFAULT,
        MINI,
        LARGE,
        LARGEST,
        LARGE_WITH_MINI_TEXT;

        ZButtonSize() {
        }
    }

    public enum ZButtonType {
        SUBMIT,
        ORDER_ONLINE,
        CUSTOM_COLOR,
        CUSTOM_COLOR_WITH_ICON;

        ZButtonType() {
        }
    }

    public enum ZButtonFontFace {
        REGULAR,
        BOLD;

        ZButtonFontFace() {
        }
    }
}
