/*
 * Builds a configurable button by inflating one layout into a RelativeLayout and restyling it from
 * public fields. buttonType picks outline (1), login/sign-up (2, 3, 4) or filled drawing,
 * gradientColor picks the colour, and buttonSize picks the text size and layout dimensions.
 * Setters and the static apply helpers write a field and then call updateViews, which reapplies
 * sizes, layout params, enabled styling, background, texts and icon in one pass. ButtonViews holds
 * the inflated child views, and initViews must run before any styling because updateViews and
 * setEnabled read them. Enabled state is split: the stored enabled flag drives styling, while the
 * framework flag is enabled OR clickableIfDisabled.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.progressView.ZProgressView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zimageloader.ZImageLoader;

import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;
import app.ui.button.data.ButtonItemData;
import d.k.d.j.e.k.r0;

/**
 * Button with a title, an optional subtitle and left icon and a loading state.
 * Type 1 is drawn as an outline, types 2, 3 and 4 as login / sign up buttons,
 * every other type as a filled button.
 */
public class ZUKButton extends RelativeLayout {

    /**
     * Colour codes stored in gradientColor; getPrimaryColor turns them into colours and
     * colorFromName maps lowercase names onto them.
     */
    public static final int GREEN = 0;
    public static final int BLUE = 1;
    public static final int RED = 2;
    public static final int GREY = 3;
    public static final int GOLD = 4;
    public static final int DISABLED = 5;
    public static final int BLACK = 6;
    public static final int PURPLE = 7;
    public static final int WHITE = 8;
    // Button types
    public static final int GOOGLE = 2;
    /**
     * buttonType codes; together with 4 they form the login/sign-up types that isFilledType and
     * updateViews test.
     */
    public static final int FACEBOOK = 3;
    /**
     * Shared by every instance through createGradientBackground, so reassigning it changes the
     * direction of all gradients built afterwards.
     */
    public static GradientDrawable.Orientation gradientOrientation = null;

    static
    {
        gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    }

    /**
     * Instance fields resolved once per button after the super constructor returns;
     * getButtonCornerRadius chooses between them.
     */
    public final int CORNER_RADIUS = ResourceUtils.getDimensionPixelOffset2(DimenRes.corner_radius_small);
    public final int BUTTON_HEIGHT = ResourceUtils.getDimensionPixelOffset2(DimenRes.zuk_button_half_height);
    /**
     * Title source, unless spannableEnabled is set and spannableText is non-null, in which case
     * updateViews shows spannableText instead.
     */
    public CharSequence primaryText = "";
    public String subText = "";
    public String iconText = "";
    public Spannable spannableText = null;
    public boolean spannableEnabled = false;
    /**
     * 0 by default, which is neither the outline type nor a login type, so a plain button draws
     * filled.
     */
    public int buttonType = 0;
    public int backgroundImageResource = 0;    //no image is to be loaded
    /**
     * Selects the title text size in updateViews and the layout size in updateLayoutParams.
     */
    public int buttonSize = 0;
    /**
     * Integer.MIN_VALUE + 1 is the unset marker: it matches no colour code, so getPrimaryColor
     * falls back to the theme accent.
     */
    public int gradientColor = Integer.MIN_VALUE + 1;
    /**
     * Custom dimensions in pixels, honoured only by buttonSize 3 and 5; the same marker means not
     * set.
     */
    public int customWidth = Integer.MIN_VALUE + 1;
    public int customHeight = Integer.MIN_VALUE + 1;
    /**
     * Styling flag; the framework enabled state is this OR clickableIfDisabled.
     */
    public boolean enabled = true;
    public boolean clickableIfDisabled = false;
    /**
     * Null until initViews runs.
     */
    public ButtonViews views;

    public ZUKButton(Context context) {
        super(context);
        initViews();
    }

    public ZUKButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before initViews so the first updateViews already sees them;
        // getString returns null for a missing text attribute, which updateViews treats as empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.ZUKButton);
        try {
            buttonType = typedArray.getInt(
                    Styleable.ZUKButton_zuk_button_type, 0);
            buttonSize = typedArray.getInt(
                    Styleable.ZUKButton_zuk_button_size, 0);
            primaryText = typedArray.getString(
                    Styleable.ZUKButton_primary_text);
            subText = typedArray.getString(
                    Styleable.ZUKButton_sub_text);
            iconText = typedArray.getString(
                    Styleable.ZUKButton_left_icon);
            enabled = typedArray.getBoolean(
                    Styleable.ZUKButton_zuk_enabled, true);
            gradientColor = typedArray.getInt(
                    Styleable.ZUKButton_zuk_gradient_color, r0.H0(getContext()));
            customWidth = typedArray.getDimensionPixelOffset(Styleable.ZUKButton_custom_width, Integer.MIN_VALUE + 1);
            customHeight = typedArray.getDimensionPixelOffset(Styleable.ZUKButton_custom_height, Integer.MIN_VALUE + 1);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading throws.
            typedArray.recycle();
        }
        initViews();
    }

    public ZUKButton(Context context, int buttonType) {
        super(context);
        this.buttonType = buttonType;
        initViews();
    }

    /**
     * Empty or null text is ignored and the current title stays; updateViews runs twice here, once
     * inside setButtonPrimaryText and once explicitly.
     */
    public static void applyPrimaryText(ZUKButton button, final String text) {
        if (!TextUtils.isEmpty(text)) {
            button.setButtonPrimaryText(text);
            button.updateViews();
        }
    }

    public static void applySubText(ZUKButton button, String subText) {
        button.setButtonSubText(subText);
    }

    /**
     * Two-stop gradient in the shared orientation, wrapped in a ripple of the white feedback
     * colour. Passing equal colours, as setEnabled does for disabled buttons, gives a flat fill.
     */
    public static Drawable createGradientBackground(int startColor, int endColor, int cornerRadius) {
        GradientDrawable gradient = new GradientDrawable(gradientOrientation, new int[]{startColor, endColor});
        gradient.setCornerRadius(cornerRadius);
        return ViewUtils.wrapWithRipple(ResourceUtils.getColorById(ColorRes.white_feedback_color), gradient);
    }

    /**
     * Login/sign-up types (2, 3, 4) use BUTTON_HEIGHT as the corner radius, every other type the
     * small corner radius.
     */
    private int getButtonCornerRadius() {
        return isFilledType() ? BUTTON_HEIGHT : CORNER_RADIUS;
    }

    /**
     * Maps the gradientColor code to a colour resource; any unmatched value, including the unset
     * marker, falls back to the theme's colorAccent. Example: gradientColor 6 (BLACK) gives
     * sushi_black.
     */
    private int getPrimaryColor() {
        switch (gradientColor) {

            case GREEN:
                return ResourceUtils.getColorById(ColorRes.sushi_green_500);
            case BLUE:
                return ResourceUtils.getColorById(ColorRes.sushi_blue_500);
            case RED:
                return ResourceUtils.getColorById(ColorRes.sushi_red_500);
            case GREY:
                return ResourceUtils.getColorById(ColorRes.sushi_grey_500);
            case GOLD:
                return ResourceUtils.getColorById(ColorRes.sushi_yellow_500);
            case BLACK:
                return ResourceUtils.getColorById(ColorRes.sushi_black);
            case PURPLE:
                return ResourceUtils.getColorById(ColorRes.sushi_grey_500);
            case WHITE:
                return ResourceUtils.getColorById(ColorRes.sushi_white);
        }
        return ResourceUtils.getThemeColor(android.R.attr.colorAccent);
    }

    /**
     * Case-sensitive. Null and any unknown name return the unset marker, which renders as the
     * theme accent.
     */
    public static int colorFromName(String colorName) {
        // Checked first because a switch on a null String throws NullPointerException.
        if (colorName == null) {
            return Integer.MIN_VALUE + 1;
        }

        switch (colorName) {
            case "green":
                return GREEN;
            case "red":
                return RED;
            case "blue":
                return BLUE;
            case "grey":
                return GREY;
            case "gold":
                return GOLD;
            case "black":
                return BLACK;
            case "purple":
                return PURPLE;
            case "white":
                return WHITE;
            case "disabled":
                return DISABLED;
        }
        return Integer.MIN_VALUE + 1;
    }

    /**
     * A null style is ignored. The title changes only when the new one is non-empty, but subtitle,
     * enabled, clickableIfDisabled and colour are always overwritten, so a null subtitle hides the
     * subtitle row. One updateViews call then applies everything.
     */
    public static void applyStyle(ZUKButton button, ButtonItemData style) {
        if (style != null) {
            if (!TextUtils.isEmpty(style.buttonTitle)) {
                button.primaryText = style.buttonTitle;
            }
            button.subText = style.buttonSubtitle;
            button.enabled = style.isEnabled;
            button.clickableIfDisabled = style.isVisible;
            button.gradientColor = style.buttonStyle;
            button.updateViews();
        }
    }

    public static void applyGradientColor(ZUKButton button, int color) {
        button.setGradientColor(color);
    }

    /**
     * Overload taking a View; calls that pass a number, as in setEnabled, resolve to
     * View.setElevation(float) instead.
     */
    private void setElevation(View view) {
        view.setElevation(ResourceUtils.getDimension2(DimenRes.elevation_small));
    }

    /**
     * View.setForeground exists only from API 23 (M), so older devices get no foreground ripple;
     * isFilledType picks the login-button variant of the overlay.
     */
    private void setFilledButtonFeedback(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setForeground(ResourceUtils.getDrawable(
                    isFilledType() ?
                            DrawableRes.rounded_feedback_ripple_white_overlay_for_login_button :
                            DrawableRes.rounded_feedback_ripple_white_overlay
            ));
        }
    }

    /**
     * Layout params can be null before the view has a parent, and updateLayoutParams then returns
     * early; attaching reruns it once params exist.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateLayoutParams();
    }

    /**
     * A disabled button and resId 0 both hide the image and skip loading.
     */
    private void setupBackgroundImage(int resId) {
        //if disabled hide the background image
        if(!enabled) {
            resId = 0;
        }
        final ImageView backgroundImage = findViewById(ResourceIds.background_image);
        if(resId == 0 ) {
            backgroundImage.setVisibility(GONE);
            return;
        }
        else {
            backgroundImage.setVisibility(VISIBLE);
        }

        ZImageLoader.loadResourceWithOptions(
                backgroundImage,
                null,
                resId,
                0,
                new ZImageLoader.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(View view) {
                    }

                    @Override
                    public void onLoadingFailed(View view) {
                        // A failed load hides the view instead of leaving an empty image.
                        backgroundImage.setVisibility(GONE);
                    }

                    @Override
                    public void onLoadingComplete(View view, Bitmap loadedBitmap) {
                    }
                },
                Integer.MIN_VALUE + 1,
                Integer.MIN_VALUE + 1,
                null);
    }

    /**
     * Grey text with a light shadow of radius 2 offset one pixel down; styleEnabledText zeroes
     * this shadow again.
     */
    public final void styleDisabledText(TextView textView) {
        if (textView == null) {
            return;
        }

        textView.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_grey_500));
        textView.setShadowLayer(2, 0, 1, ResourceUtils.getColorById(ColorRes.color_white_trans_ninety));
    }

    public final void styleEnabledText(TextView textView) {
        if (textView == null) {
            return;
        }
        // The outline type (1) draws its text in the primary colour; the zeroed shadow layer at
        // the end removes any disabled shadow.
        if (buttonType == 1) {
            textView.setTextColor(getPrimaryColor());
        } else {
            // Black filled buttons use yellow text, white filled buttons black text (white text
            // would not be visible); outline buttons use the primary colour on a transparent fill.
            if (gradientColor == BLACK) {
                textView.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_yellow_500));
            } else if (gradientColor == WHITE) {
                textView.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_black));
            } else {
                textView.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_white));
            }
        }
        textView.setShadowLayer(0, 0, 0, 0);
    }

    /**
     * Removes the children first so reinflating, as setTitle does, never stacks two layouts; views
     * is rebuilt to point into the new inflation before updateViews uses it.
     */
    public final void initViews() {
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.new_zuk_button, this, true);
        views = new ButtonViews(view);
        updateViews();
    }

    /**
     * True for the login/sign-up types 2, 3 and 4; the outline type 1 and the default type 0
     * return false.
     */
    public final boolean isFilledType() {
        return buttonType == FACEBOOK || buttonType == GOOGLE || buttonType == 4;
    }

    /**
     * Returns early while the view has no layout params. Example: buttonSize 5 with customWidth
     * 300 and customHeight unset gives width 300 and the confirm height, while buttonSize 3 needs
     * both custom values or leaves the params unchanged. Any other size leaves the params as they
     * are but still reassigns them.
     */
    public void updateLayoutParams() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            return;
        }
        switch (buttonSize) {
            case 2:
                params.height = ResourceUtils.getDimensionPixelOffset2(DimenRes.new_zbutton_height_confirm);
                break;
            // Sizes 0 and 2 set only the height and keep the width from the layout.
            case 0:
                params.height = ResourceUtils.getDimensionPixelOffset2(DimenRes.new_zbutton_height_default);
                break;
            case 1:
                params.width = ResourceUtils.getDimensionPixelOffset2(DimenRes.new_zbutton_small_width);
                params.height = ResourceUtils.getDimensionPixelOffset2(DimenRes.new_zbutton_height_default);
                break;
            case 4:
                params.width = ResourceUtils.getDimensionPixelOffset2(DimenRes.zbutton_minimum_width_mini);
                params.height = ResourceUtils.getDimensionPixelOffset2(DimenRes.zbutton_minimum_height_mini);
                break;
            case 3:
                if (customWidth != Integer.MIN_VALUE + 1 && customHeight != Integer.MIN_VALUE + 1) {
                    params.height = customHeight;
                    params.width = customWidth;
                }
                break;
            case 5:
                if (customWidth != Integer.MIN_VALUE + 1) {
                    params.width = customWidth;
                }
                if (customHeight != Integer.MIN_VALUE + 1) {
                    params.height = customHeight;
                } else {
                    params.height = ResourceUtils.getDimensionPixelOffset2(DimenRes.new_zbutton_height_confirm);
                }
                break;
        }
        setLayoutParams(params);
    }

    /**
     * The id is kept so every later updateViews of a filled (non-outline, non-login) button
     * reapplies it, and hides the image while disabled.
     */
    public void setBackgroundImageResource(int resId) {
        backgroundImageResource = resId;
        setupBackgroundImage(resId);
    }

    public void setButtonColor(int color) {
        gradientColor = color;
        updateViews();
    }

    /**
     * Clears the spannable so updateViews, which prefers spannableText, shows this plain text.
     */
    public void setButtonPrimaryText(String primaryText) {
        this.primaryText = primaryText;
        spannableEnabled = false;
        spannableText = null;
        updateViews();
    }

    public void setButtonSize(int size) {
        buttonSize = size;
        updateViews();
    }

    public void setButtonSubText(String subText) {
        this.subText = subText;
        updateViews();
    }

    public void setButtonType(int type) {
        buttonType = type;
        updateViews();
    }

    /**
     * When this button is disabled but visible it has to be clickable
     *
     * @param clickable whether the button stays clickable while disabled
     */
    public void setClickableIfDisabled(boolean clickable) {
        // Only the framework flag changes; text and background styling stay as they are until the
        // next setEnabled or updateViews.
        clickableIfDisabled = clickable;
        super.setEnabled(enabled || clickableIfDisabled);
    }

    /**
     * A null drawable is ignored; setting a custom gradient also drops any touch listener on this
     * view.
     */
    public void setCustomBackgroundGradient(Drawable backgroundGradient) {
        if (backgroundGradient != null) {
            setBackground(backgroundGradient);
            // Remove the touch listener
            setOnTouchListener(null);
        }
    }

    /**
     * Differs from the super class implementation where view has to explicitly enabled or disabled
     * to execute onclick listener. Here it is allowed to still display the view and have its
     * onclick facility.
     *
     * @param enabled to toggle
     */
    @Override
    public void setEnabled(boolean enabled) {
        // The framework flag stays true while clickableIfDisabled is set, and the stored flag
        // keeps the requested state for styling. It reads views, so it must not run before
        // initViews.
        super.setEnabled(enabled || clickableIfDisabled);
        this.enabled = enabled;

        float rx = getButtonCornerRadius();

        if (!this.enabled) {
            //disabled
            styleDisabledText(views.title);
            styleDisabledText(views.subtitle);
            // A number literal, so this is View.setElevation(float), which removes the shadow.
            setElevation(0);
            if (buttonType == 1) {
                ViewUtils.setBubbleBorderBackground(this, ResourceUtils.getColorById(ColorRes.color_transparent),
                        rx, ResourceUtils.getColorById(ColorRes.z_color_divider),
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.zuk_button_side));
            } else {
                // The same start and end colour gives a flat disabled fill.
                int px = getButtonCornerRadius();
                setCustomBackgroundGradient(createGradientBackground(
                        ResourceUtils.getColorById(ColorRes.sushi_color_disabled2),
                        ResourceUtils.getColorById(ColorRes.sushi_color_disabled2), px));
            }
        } else {
            // enabled
            float[] radiusArray = new float[]{rx, rx, rx, rx, rx, rx, rx, rx};
            styleEnabledText(views.title);
            styleEnabledText(views.subtitle);

            if (buttonType == 1) {
                ViewUtils.setBubbleRippleBackgroundWithRadii(this, ResourceUtils.getColorById(ColorRes.color_transparent), radiusArray,
                        getPrimaryColor(), ResourceUtils.getColorById(ColorRes.grey_nitro_feedback),
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.zuk_button_side));
            } else {
                // Private overload that applies the small elevation dimension.
                setElevation(this);
                ViewUtils.setCornerRippleBackground(this, getPrimaryColor(), radiusArray, getPrimaryColor(), getPrimaryColor(),
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.zuk_button_side));
            }
            if (buttonType == FACEBOOK || buttonType == GOOGLE) {
                setElevation(ResourceUtils.getDimensionPixelOffset2(DimenRes.elevation_small));
            }
            // Runs on every enabled pass, the outline type included.
            setFilledButtonFeedback(this);
        }
    }

    public void setGradientColor(int color) {
        gradientColor = color;
        updateViews();
    }

    public void setIcon(String icon) {
        iconText = icon;
        updateViews();
    }

    public void setSpannable(Spannable spannable) {
        spannableEnabled = true;
        spannableText = spannable;
        updateViews();
    }

    public void setSubtitleAllCaps(boolean allCaps) {
        views.subtitle.setAllCaps(allCaps);
    }

    public void setTitle(CharSequence primaryText) {
        if (!TextUtils.isEmpty(primaryText)) {
            this.primaryText = primaryText;
            initViews();
        }
    }

    /**
     * Reapplies all state from fields in a fixed order: text size by buttonSize, layout params,
     * setEnabled for text colours and a first background, then the per-type background after it,
     * then title, subtitle and icon visibility. Sizes 0, 1 and 3 keep the text size from the
     * layout.
     */
    public void updateViews() {

        this.setGravity(Gravity.CENTER);

        switch (buttonSize) {
            case 4:
                // Passes unit 0 (pixels), like the other sizes.
                views.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenRes.padding_very_small));
                views.title.setAllCaps(true);
                break;
            case 5:
                views.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenRes.internal_textview_sixteen));
                views.subtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenRes.internal_textview_eight));
                break;
            case 2:
                views.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenRes.internal_textview_fifteen));
                break;
        }

        updateLayoutParams();

        // Restyles text and background for the stored flag and syncs the framework flag with
        // clickableIfDisabled.
        this.setEnabled(this.enabled);

        float rx = getButtonCornerRadius();
        // Eight entries, an x and a y radius for each of the four corners.
        float[] radiusArray = new float[]{rx, rx, rx, rx, rx, rx, rx, rx};

        if (buttonType == 1) {
            // outline button
            if (enabled) {
                // Repeats the outline colours of setEnabled; the disabled title here uses
                // z_color_button_grey rather than the grey set there.
                views.title.setTextColor(getPrimaryColor());
                ViewUtils.setBubbleRippleBackgroundWithRadii(this, ResourceUtils.getColorById(ColorRes.color_transparent), radiusArray,
                        getPrimaryColor(), ResourceUtils.getColorById(ColorRes.grey_nitro_feedback),
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.zuk_button_side));
            } else {
                views.title.setTextColor(ResourceUtils.getColorById(ColorRes.z_color_button_grey));
                ViewUtils.setBubbleBorderBackground(this, ResourceUtils.getColorById(ColorRes.color_transparent), rx,
                        ResourceUtils.getColorById(ColorRes.z_color_divider),
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.zuk_button_side));
            }
        } else if ((buttonType == FACEBOOK || buttonType == GOOGLE || buttonType == 4)) {
            // login and sign up buttons
            float crx = BUTTON_HEIGHT;
            float[] cradiusArray = new float[]{crx, crx, crx, crx, crx, crx, crx, crx};

            // Login types drop horizontal centring: gravity becomes vertical only and the text
            // column starts at the leading edge.
            this.setGravity(Gravity.CENTER_VERTICAL);
            views.leftIcon.setPadding(ResourceUtils.getDimensionPixelOffset2(DimenRes.login_icon_left_padding),0,
                    ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_big),0);
            views.verticalLayout.setGravity(Gravity.START);
            ViewUtils.setBubbleRippleBackgroundWithRadii(this, ResourceUtils.getColorById(ColorRes.color_transparent), cradiusArray, getPrimaryColor(), ResourceUtils.getColorById(ColorRes.grey_nitro_feedback), ResourceUtils.getDimensionPixelOffset2(DimenRes.zuk_button_side));
            views.leftIcon.setTextSize(ResourceUtils.getDimensionPixelOffset2(DimenRes.iconfont_size_sixdp));
            views.separator.setVisibility(VISIBLE);

            // The brand background is set after the generic bubble background above, and FACEBOOK
            // also sets a plain background colour first. Each type colours the separator with its
            // darker shade.
            switch (buttonType) {
                case GOOGLE:
                    ViewUtils.setCornerRippleBackground(this, ResourceUtils.getColorById(ColorRes.color_transparent),
                            cradiusArray, ResourceUtils.getColorById(ColorRes.color_google),
                            ResourceUtils.getColorById(ColorRes.grey_nitro_feedback),
                            ResourceUtils.getDimensionPixelOffset2(DimenRes.zuk_button_side));
                    views.separator.setBackgroundColor(ResourceUtils.getColorById(ColorRes.color_google_dark));
                    break;
                case FACEBOOK:
                    setBackgroundColor(ResourceUtils.getColorById(ColorRes.color_facebook));
                    ViewUtils.setCornerRippleBackground(this, ResourceUtils.getColorById(ColorRes.color_transparent),
                            cradiusArray, ResourceUtils.getColorById(ColorRes.color_facebook),
                            ResourceUtils.getColorById(ColorRes.grey_nitro_feedback),
                            ResourceUtils.getDimensionPixelOffset2(DimenRes.zuk_button_side));
                    views.separator.setBackgroundColor(ResourceUtils.getColorById(ColorRes.color_facebook_dark));
                    break;
                case 4:
                    ViewUtils.setCornerRippleBackground(this, ResourceUtils.getColorById(ColorRes.color_transparent),
                            cradiusArray, ResourceUtils.getColorById(ColorRes.color_sign_up),
                            ResourceUtils.getColorById(ColorRes.grey_nitro_feedback),
                            ResourceUtils.getDimensionPixelOffset2(DimenRes.zuk_button_side));
                    views.separator.setBackgroundColor(ResourceUtils.getColorById(ColorRes.color_sign_up_dark));
                    break;
            }
        } else {
            // filled button
            final float leftIconPadding = ResourceUtils.getDimensionPixelOffset2(DimenRes.login_icon_left_padding);
            // Filled buttons use the same icon padding as the login types.
            views.leftIcon.setPadding((int) leftIconPadding, 0, ResourceUtils.getDimensionPixelOffset2(DimenRes.padding_big), 0);

            if (!enabled) {
                ViewUtils.setCornerRippleBackground(this, ResourceUtils.getColorById(ColorRes.sushi_grey_200),
                        radiusArray, ResourceUtils.getColorById(ColorRes.sushi_grey_200),
                        ResourceUtils.getColorById(ColorRes.sushi_grey_200),
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.zuk_button_side));
                // setEnabled runs again with the same flag after the background above, so the
                // background set inside setEnabled is applied last.
                this.setEnabled(false);
                // Hides the image here because enabled is false.
                setupBackgroundImage(backgroundImageResource);
            } else {
                // enabled
                ViewUtils.setCornerRippleBackground(this, getPrimaryColor(), radiusArray,
                        getPrimaryColor(), getPrimaryColor(),
                        ResourceUtils.getDimensionPixelOffset2(DimenRes.zuk_button_side));
                this.setEnabled(true);
                setupBackgroundImage(backgroundImageResource);
            }
        }


        // Spannable text wins only while spannableEnabled is set; an empty spannable hides the
        // title instead of falling back to primaryText.
        if ((spannableText != null) && spannableEnabled) {
            if (!TextUtils.isEmpty(spannableText.toString())) {
                views.title.setText(spannableText);
                views.title.setVisibility(VISIBLE);
            }
            else {
                views.title.setVisibility(GONE);
            }
        } else {
            if (!TextUtils.isEmpty(primaryText)) {
                views.title.setText(primaryText);
                views.title.setVisibility(VISIBLE);
            }
            else {
                views.title.setVisibility(GONE);
            }
        }
        // A null or empty subtitle or icon hides its view.
        if (!TextUtils.isEmpty(subText)) {
            views.subtitle.setText(subText);
            views.subtitle.setVisibility(VISIBLE);
        }
        else {
            views.subtitle.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(iconText)) {
            views.leftIcon.setText(iconText);
            views.leftIcon.setVisibility(VISIBLE);
        }
        else {
            views.leftIcon.setVisibility(GONE);
        }

    }

    /**
     * Swaps the content for the progress view and blocks clicks while loading. When loading ends,
     * the icon and subtitle come back only if their text is non-empty.
     */
    public void setLoading(boolean isLoading){
        views.progress.setVisibility(isLoading ? VISIBLE : GONE);
        views.verticalLayout.setVisibility(isLoading ? GONE : VISIBLE);
        views.title.setVisibility(isLoading ? GONE : VISIBLE);
        views.leftIcon.setVisibility(isLoading || TextUtils.isEmpty(iconText) ? GONE : VISIBLE);
        if(!TextUtils.isEmpty(subText)){
            views.subtitle.setVisibility(isLoading ? GONE : VISIBLE);
        } else {
            views.subtitle.setVisibility(GONE);
        }
        super.setClickable(!isLoading);
    }

    /**
     * Inner class holding the children of one inflation; initViews replaces it on every
     * reinflation. An id missing from the layout leaves its field null.
     */
    public class ButtonViews{
        public LinearLayout verticalLayout;
        public IconFont leftIcon;
        public TextView title;
        public TextView subtitle;
        public ZProgressView progress;
        public View separator;
        public View mainLayout;

        public ButtonViews(View view){
            verticalLayout = view.findViewById(ResourceIds.vertical_button_layout);
            leftIcon = view.findViewById(ResourceIds.left_iconfont);
            title = view.findViewById(ResourceIds.title_textview);
            subtitle = view.findViewById(ResourceIds.subtitle_textview);
            progress = view.findViewById(ResourceIds.zprogressview);
            separator = view.findViewById(ResourceIds.vertical_separator);
            mainLayout = view.findViewById(ResourceIds.main_layout);
        }

    }

}
