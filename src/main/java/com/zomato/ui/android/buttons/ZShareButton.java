/*
 * Draws a bordered share toggle that shows a checkbox glyph and a label, which is either a
 * Facebook or Twitter preset or caller-supplied text and colour. Each constructor sets defaults,
 * may read the type from XML, then inflates the layout. inflateLayout calls updateView, which
 * rebuilds the background and works out the text, colours and glyph again from shareButtonType and
 * selected. setShareButtonType and setButtonSelected re-run updateView, while the custom text and
 * colour setters only store values, so those values show only when updateView next runs.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.callbacks3.ClickListener;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.StringRes;
import app.resources2.Styleable;
import app.base.ui.kit.animations.touch.ScaleTouchListener;
import app.resources3.ResourceUtils;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.textViews.ZTextView;
import com.zomato.ui.android.utils.ViewUtils;

public class ZShareButton extends LinearLayout {

    /**
     * Set by inflateLayout; because inflate attaches to this view, it is the button itself, so
     * every findViewById below searches its children. It stays null when inflation is skipped, and
     * the listener setters dereference it.
     */
    public View layoutView;
    /**
     * Label drawn by updateView; for FACEBOOK and TWITTER it is overwritten on each updateView, so
     * only CUSTOM keeps a value given through setButtonCustomText.
     */
    public String buttonCustomText;
    /**
     * Same rule as the label: presets replace this colour on every updateView, so a caller's
     * colour survives only for CUSTOM.
     */
    public int customTextColor;
    public ZShareButtonType shareButtonType;
    public Context context;
    /**
     * Picks the preset text colour and which checkbox glyph shows; change it through
     * setButtonSelected so the view redraws.
     */
    public boolean selected;


    public enum ZShareButtonType {
        FACEBOOK, TWITTER, CUSTOM
    }

    /**
     * Code-only constructor: there are no attributes to read, so the type stays FACEBOOK until
     * setShareButtonType is called.
     */
    public ZShareButton(Context context) {
        super(context);
        shareButtonType = ZShareButtonType.FACEBOOK;
        this.customTextColor = ResourceUtils.getColorById(ColorRes.color_darkest_grey);
        this.selected = false;
        this.context = context;
        // isInEditMode is true in the layout editor preview, where inflation and resource lookups
        // are skipped and the button stays empty.
        if(!isInEditMode()) {
            inflateLayout();
        }
    }

    public ZShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        shareButtonType = ZShareButtonType.FACEBOOK;
        this.customTextColor = ResourceUtils.getColorById(ColorRes.color_darkest_grey);
        this.selected = false;
        this.context = context;
        if(!isInEditMode()) {
            // Read after the defaults so an XML type replaces FACEBOOK, and before inflation so
            // the first updateView already uses it.
            readAttributes(attrs, context);
            inflateLayout();
        }
    }

    public ZShareButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shareButtonType = ZShareButtonType.FACEBOOK;
        this.customTextColor = ResourceUtils.getColorById(ColorRes.color_darkest_grey);
        this.selected = false;
        this.context = context;
        if(!isInEditMode()) {
            readAttributes(attrs, context);
            inflateLayout();
        }
    }

    public ZShareButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        shareButtonType = ZShareButtonType.FACEBOOK;
        this.customTextColor = ResourceUtils.getColorById(ColorRes.color_darkest_grey);
        this.selected = false;
        this.context = context;
        if(!isInEditMode()) {
            readAttributes(attrs, context);
            inflateLayout();
        }
    }

    /**
     * Maps the XML enum 0, 1, 2 to FACEBOOK, TWITTER, CUSTOM; any other value keeps the FACEBOOK
     * default set by the constructor. The TypedArray is recycled once the type is read.
     */
    public final void readAttributes(AttributeSet attrs, Context context) {
        TypedArray typedarray = context.obtainStyledAttributes(attrs, Styleable.ZShareButton);
        int type = typedarray.getInt(Styleable.ZShareButton_zsharebutton_type, 0);
        switch (type) {
            case 0:
                shareButtonType = ZShareButtonType.FACEBOOK;
                break;
            case 1:
                shareButtonType = ZShareButtonType.TWITTER;
                break;
            case 2:
                shareButtonType = ZShareButtonType.CUSTOM;
                break;
            default:
                break;
        }
        typedarray.recycle();
    }

    public final void inflateLayout() {
        // Clears earlier children so a repeated call does not stack a second copy of the layout.
        this.removeAllViews();
        // With attachToRoot true, inflate returns the root, this button, rather than the layout's
        // own top view.
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.layout_share_button, this, true);
        if (view != null) {
            this.layoutView = view;
            updateView();
        }
    }


    public final void updateView() {

        // The tappable container; it receives the background, the touch listener and the click
        // listeners.
        View button = layoutView.findViewById(ResourceIds.share_button_layout);

        int fillColor = ContextCompat.getColor(context, ColorRes.color_white);
        float cornerRadius = context.getResources().getDimensionPixelOffset(DimenRes.zbutton_corner_radius_small);
        int strokeSize = context.getResources().getDimensionPixelOffset(DimenRes.default_separator_height);
        int strokeColor = ContextCompat.getColor(context, ColorRes.color_light_grey_for_tabs);

        // The first layer of square_background is cast to GradientDrawable and restyled as a white
        // rounded box with a thin light-grey border; the casts throw ClassCastException if the
        // resource is layered differently.
        final LayerDrawable unselectedBackground = (LayerDrawable) context.getResources().getDrawable(DrawableRes.square_background);
        final GradientDrawable unselectedDrawable = (GradientDrawable) unselectedBackground.getDrawable(0);
        unselectedDrawable.setCornerRadius(cornerRadius);
        unselectedDrawable.setColor(fillColor);
        unselectedDrawable.setStroke(strokeSize, strokeColor);

        // Threshold lies above any current API level, so the transition background below is used
        if (Build.VERSION.SDK_INT > 100) {
            button.setBackground(unselectedBackground);
        } else {
            // A second copy of the same resource has the same border and corners, but its fill is
            // white passed through ViewUtils.adjustColor with 0.8f and 1.0f.
            final LayerDrawable selectedBackground = (LayerDrawable) context.getResources().getDrawable(DrawableRes.square_background);
            final GradientDrawable selectedDrawable = (GradientDrawable) selectedBackground.getDrawable(0);
            selectedDrawable.setColor(ViewUtils.adjustColor(fillColor, 0.8f, 1.0f));
            selectedDrawable.setStroke(strokeSize, strokeColor);
            selectedDrawable.setCornerRadius(cornerRadius);

            // Layer 0 is the plain look and layer 1 the adjusted one; a TransitionDrawable starts
            // out showing layer 0.
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{unselectedBackground, selectedBackground});

            // Attached only on this branch, so touch scaling always comes together with the
            // transition background.
            button.setOnTouchListener(new ScaleTouchListener(0.98f, 80L, true));



            button.setBackground(transitionDrawable);
        }


        // Presets derive the colour from selected: FACEBOOK selected uses fb_background for the
        // label and checkbox, and unselected uses color_darkest_grey; TWITTER does the same with
        // twitter_blue.
        switch (shareButtonType) {

            case FACEBOOK:
                if (selected) {
                    customTextColor = getResources().getColor(ColorRes.fb_background);
                } else {
                    customTextColor = getResources().getColor(ColorRes.color_darkest_grey);
                }
                buttonCustomText = getResources().getString(StringRes.facebook);

                break;
            case TWITTER:
                if (selected) {
                    customTextColor = getResources().getColor(ColorRes.twitter_blue);
                } else {
                    customTextColor = getResources().getColor(ColorRes.color_darkest_grey);
                }
                buttonCustomText = getResources().getString(StringRes.twitter);

                break;
            // CUSTOM leaves buttonCustomText and customTextColor as the setters left them; if no
            // text was set, null is passed to setText.
            case CUSTOM:

                break;

        }



        // Style fields are set and applied before setText and setTextColor, so the colour set
        // afterwards is the last one applied to the label.
        ZTextView shareText = (ZTextView) layoutView.findViewById(ResourceIds.share_text);
        shareText.viewType = ZTextView.ZTextViewType.BODY;
        shareText.fontFace = ZTextView.ZTextViewFontFace.REGULAR;
        shareText.textColorType = ZTextView.ZTextViewTextColorType.CUSTOM;
        shareText.applyStyle();
        ((ZTextView) layoutView.findViewById(ResourceIds.share_text)).setText(buttonCustomText);
        ((ZTextView) layoutView.findViewById(ResourceIds.share_text)).setTextColor(customTextColor);
        ((IconFont) layoutView.findViewById(ResourceIds.check_icon)).setTextColor(customTextColor);

        // The checkbox glyph follows selected and shares the label's colour set just above.
        if (selected) {
            ((IconFont) layoutView.findViewById(ResourceIds.check_icon)).setText(getResources().getString(StringRes.iconfont_selected_checkbox));
        } else {
            ((IconFont) layoutView.findViewById(ResourceIds.check_icon)).setText(getResources().getString(StringRes.iconfont_unselected_checkbox));
        }


    }

    // Setters

    public void setShareButtonType(ZShareButtonType type) {
        // Redraws at once; switching to FACEBOOK or TWITTER replaces any custom text and colour
        // with the preset's.
        this.shareButtonType = type;
        updateView();
    }

    /**
     * Both listener setters register on the same container, so the most recent call replaces the
     * other's listener; the click is forwarded with the container as the view.
     */
    public void setTwitterButtonClickListener(final ClickListener clickListener) {
        layoutView.findViewById(ResourceIds.share_button_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
            }


        });
    }


    /**
     * Same container as setTwitterButtonClickListener, so whichever of the two is called last is
     * the one that fires.
     */
    public void setFBShareButtonClickListener(final ClickListener clickListener) {
        layoutView.findViewById(ResourceIds.share_button_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
            }



        });
    }

    /**
     * Stores the colour without redrawing; it shows on the next updateView, and only for CUSTOM,
     * because presets overwrite it.
     */
    public void setCustomeTextColor(int textColor) {
        this.customTextColor = textColor;
    }

    /**
     * Stores the text without redrawing; call setButtonSelected or setShareButtonType afterwards
     * to show it.
     */
    public void setButtonCustomText(String buttonCustomText) {
        this.buttonCustomText = buttonCustomText;
    }

    public void setSelectionColor(int color) {

    }

    /**
     * Redraws at once, rebuilding the background and refreshing the preset colour and checkbox
     * glyph.
     */
    public void setButtonSelected(boolean selected) {
        this.selected = selected;
        updateView();

    }


}
