/*
 * Builds a full-width button with a title, an optional subtitle and a trailing arrow over a
 * coloured layered background. Constructors read XML attributes into public fields, then, outside
 * the layout editor, inflateLayout inflates zloader_button, binds the child views and applies
 * text, enabled state, text colour, arrow visibility and size from those fields, so readAttributes
 * must run first. The background colour lives in bgColor and is redrawn through
 * setRippleBackgroundWithColor by setEnable and setButtonCustomColor, which dim it when the view
 * is disabled. The view setters need inflateLayout to have bound the child views.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.textViews.ZTextView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.android.utils.fonts.FontWrapper;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;

public class ZLoaderButton extends RelativeLayout {


    public static enum ZLoaderButtonSize {
        DEFAULT, MINI, LARGE, LARGEST
    }
    /**
     * Serves as the initial size and as the result of size attribute 0, so a button with no size
     * set is the largest one.
     */
    public static final ZLoaderButtonSize defaultSize = ZLoaderButtonSize.LARGEST;

    public RelativeLayout rootLayout;

    public final FontWrapper.Fonts font = FontWrapper.Fonts.Bold;
    public ZLoaderButtonSize size = defaultSize;

    public String text = "";
    public String subtext = "";

    public Drawable backgroundDrawable;

    public ZTextView textView;
    public ZTextView subtextView;

    public IconFont nextIcon;

    /**
     * readAttributes replaces this with the square or rounded background. It must be a layer
     * drawable whose first layer is a GradientDrawable.
     */
    public int backgroundRes = DrawableRes.zbutton_background_rounded_base;
    /**
     * True selects the square zbutton_background, false the rounded one.
     */
    public boolean disableRounding = true;

    // -2147483647 means no custom color has been set
    public int textColor = -2147483647;
    public boolean enabled = true;
    public boolean showNextArrow = true;
    /**
     * Base background colour; setEnable draws it unchanged when enabled and dimmed when disabled.
     */
    public int bgColor = -2147483647;

    /**
     * When true, setText and setSubtext still change the text but no longer make a hidden view
     * visible.
     */
    public boolean hideText = false;

    public ZLoaderButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs, context);
        if (!this.isInEditMode())
            inflateLayout(context);
    }

    public ZLoaderButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs, context);
        if (!this.isInEditMode())
            inflateLayout(context);
    }

    public ZLoaderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, context);
        if (!this.isInEditMode())
            inflateLayout(context);
    }

    /**
     * No attributes are read here, so bgColor is given the same default colour that readAttributes
     * falls back to.
     */
    public ZLoaderButton(Context context) {
        super(context);
        bgColor = context.getResources().getColor(ColorRes.color_green);
        // In the layout editor nothing is inflated, so the child view fields stay null.
        if (!this.isInEditMode())
            inflateLayout(context);
    }

    /**
     * The drawable from getResources is mutated, so setColor does not change the shared state of
     * other users of backgroundRes.
     */
    private void setRippleBackgroundWithColor(int color) {
        LayerDrawable layerDrawable = (LayerDrawable) getResources().getDrawable(backgroundRes).mutate();
        // Only layer 0 is recoloured; any other layers keep their resource colours.
        GradientDrawable drawable = (GradientDrawable) layerDrawable.getDrawable(0);
        drawable.setColor(color);
        setBackground(layerDrawable);
    }

    public final void readAttributes(AttributeSet attr, Context context) {
        TypedArray styledAttr = context.obtainStyledAttributes(attr, Styleable.ZLoaderButton);

        text = styledAttr.getString(Styleable.ZLoaderButton_text);
        subtext = styledAttr.getString(Styleable.ZLoaderButton_subtext);
        enabled = styledAttr.getBoolean(Styleable.ZLoaderButton_enabled, true);
        showNextArrow = styledAttr.getBoolean(Styleable.ZLoaderButton_show_next_arrow, true);
        // Green when bg_color is absent.
        bgColor = styledAttr.getColor(Styleable.ZLoaderButton_bg_color, context.getResources().getColor(ColorRes.color_green));
        disableRounding = styledAttr.getBoolean(Styleable.ZLoaderButton_disable_rounding, true);
        // A fallback colour is always given here, so inflateLayout applies a text colour to every
        // XML-built button; only the Context constructor keeps the unset marker.
        textColor = styledAttr.getColor(Styleable.ZLoaderButton_custom_text_color, getResources().getColor(ColorRes.color_zbutton_text));

        if (disableRounding)
            backgroundRes = DrawableRes.zbutton_background;
        else
            backgroundRes = DrawableRes.zbutton_background_rounded_base;


        // 0 and 3 both give LARGEST, 1 gives MINI and 2 LARGE; any other value leaves size at its
        // field default, also LARGEST. DEFAULT cannot be chosen from XML.
        int _type = styledAttr.getInt(Styleable.ZLoaderButton_size, 0);
        switch (_type) {
            case 0:
                size = defaultSize;
                break;

            case 1:
                size = ZLoaderButtonSize.MINI;
                break;

            case 2:
                size = ZLoaderButtonSize.LARGE;
                break;
            case 3:
                size = ZLoaderButtonSize.LARGEST;
                break;

        }


        styledAttr.recycle();
    }

    public void inflateLayout(Context context) {
        // Replaces any layout params from the parent XML with match-parent width and wrap-content
        // height.
        setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(LayoutRes.zloader_button, this, true);
        rootLayout = (RelativeLayout) findViewById(ResourceIds.layout_root);

        //title
        textView = (ZTextView) findViewById(ResourceIds.tv_text);

        // font is a final Bold field, so the title is always bold.
        textView.setTypeface(FontWrapper.getTypeface(font));

        // Null or empty text leaves the title the layout provides.
        if (text != null && !text.isEmpty()) {
            textView.setText(text);
        }
        //subtext
        subtextView = (ZTextView) findViewById(ResourceIds.tv_subtext);

        // The subtitle is shown only when it has text; otherwise its visibility is whatever the
        // layout declares.
        if (subtext != null && !subtext.isEmpty()) {
            subtextView.setVisibility(VISIBLE);
            subtextView.setText(subtext);
        }

        nextIcon = (IconFont) findViewById(ResourceIds.icon_next);
        // Draws the background from bgColor and sets the view state, so bgColor must already hold
        // a colour.
        setEnable(enabled);
        if (textColor != -2147483647) {
            setButtonTextColor(textColor);
        }

        //Only Show next arrow if needed
        if (!showNextArrow)
            nextIcon.setVisibility(GONE);

        // First pass sets the minimum width: LARGE and LARGEST share the large width, MINI uses
        // the mini width, and DEFAULT keeps the layout's.
        switch (size) {
            case DEFAULT:
                break;

            case LARGE:
                setMinimumWidth((int) getResources().getDimension(DimenRes.zbutton_minimum_width_large));
                break;

            case LARGEST:
                setMinimumWidth((int) getResources().getDimension(DimenRes.zbutton_minimum_width_large));

                break;

            case MINI:
                setMinimumWidth((int) getResources().getDimension(DimenRes.zbutton_minimum_width_mini));
                break;

        }

        // Second pass fixes the height of the inner root layout and gives it equal left and right
        // padding; DEFAULT keeps the layout's height and padding.
        switch (size) {
            case DEFAULT:
                break;

            case LARGE:
                setMeasuredDimension(getMeasuredWidth(), (int) getResources().getDimension(DimenRes.zbutton_height_large));
                rootLayout.getLayoutParams().height = (int) getResources().getDimension(DimenRes.zbutton_height_large);
                rootLayout.setPadding((int) getResources().getDimension(DimenRes.zbutton_padding_left_default), 0, (int) getResources().getDimension(DimenRes.zbutton_padding_left_default), 0);
                break;

            case LARGEST:
                setMeasuredDimension(getMeasuredWidth(), (int) getResources().getDimension(DimenRes.zbutton_height_largest));
                rootLayout.getLayoutParams().height = (int) getResources().getDimension(DimenRes.zbutton_height_largest);
                rootLayout.setPadding((int) getResources().getDimension(DimenRes.zbutton_padding_left_default), 0, (int) getResources().getDimension(DimenRes.zbutton_padding_left_default), 0);
                break;

            case MINI:
                setMeasuredDimension(getMeasuredWidth(), (int) getResources().getDimension(DimenRes.zbutton_height_mini));
                rootLayout.getLayoutParams().height = (int) getResources().getDimension(DimenRes.zbutton_height_mini);
                rootLayout.setPadding((int) getResources().getDimension(DimenRes.zbutton_padding_left_default), 0, (int) getResources().getDimension(DimenRes.zbutton_padding_left_default), 0);
                break;

        }

        refreshDrawableState();

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Uses neither bgColor nor backgroundRes: it wraps a flat colour, color_button when given the
     * unset marker, in a ripple. A later setEnable or setButtonCustomColor call replaces it.
     */
    public void setBackground(int color) {
        Drawable drawable;

        if (color != -2147483647)
            drawable = new ColorDrawable(color);
        else
            drawable = new ColorDrawable(getResources().getColor(ColorRes.color_button));

        // A single empty state set matches every state, so the ripple uses white_feedback_color
        // whatever the view state.
        ColorStateList csl = new ColorStateList(new int[][]{
                new int[]{}
        }, new int[]{
                getResources().getColor(ColorRes.white_feedback_color)
        });
        RippleDrawable rippleDrawable = new RippleDrawable(csl, drawable, null);
        backgroundDrawable = rippleDrawable;
        setBackgroundDrawable(backgroundDrawable);
    }

    /**
     * Checks isEnabled rather than the enabled field, so a button disabled through setEnable keeps
     * its dimmed look in the new colour.
     */
    public void setButtonCustomColor(int color) {
        bgColor = color;
        if (isEnabled()) {
            setRippleBackgroundWithColor(bgColor);
        } else {
            setRippleBackgroundWithColor(ViewUtils.withBrightnessAndAlpha(bgColor, 1f, 0.60f));
        }
    }

    /**
     * Colours title, subtitle and arrow together; needs the views bound by inflateLayout.
     */
    public void setButtonTextColor(int color) {
        textColor = color;
        textView.setTextColor(textColor);
        subtextView.setTextColor(textColor);
        nextIcon.setTextColor(textColor);
    }

    public void setCustomBackgroundDrawable(Drawable drawable) {
        this.setBackground(drawable);
    }

    /**
     * The disabled colour is bgColor passed through ViewUtils.withBrightnessAndAlpha with 1 and
     * 0.60. Only the view state changes here, not the enabled field.
     */
    public void setEnable(boolean _enabled) {


        if (_enabled) {
            setRippleBackgroundWithColor(bgColor);

            this.setEnabled(true);
        } else {
            setRippleBackgroundWithColor(ViewUtils.withBrightnessAndAlpha(bgColor, 1f, 0.60f));

            this.setEnabled(false);
        }

    }

    /**
     * Null or empty hides the subtitle; otherwise the text is set and the view is shown unless
     * hideText is on.
     */
    public void setSubtext(String subtext) {
        if (subtext != null && !subtext.isEmpty()) {
            if (!hideText && subtextView.getVisibility() != View.VISIBLE)
                subtextView.setVisibility(View.VISIBLE);
            subtextView.setText(subtext);
        } else {
            subtextView.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty input is ignored and keeps the previous title; unlike setSubtext this never
     * hides the view.
     */
    public void setText(String text) {
        if(text != null && !text.isEmpty()){
            if (!hideText && textView.getVisibility() != View.VISIBLE)
                textView.setVisibility(View.VISIBLE);

            textView.setText(text);
        }


    }
}
