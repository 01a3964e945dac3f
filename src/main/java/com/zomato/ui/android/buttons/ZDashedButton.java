/*
 * Builds a dashed-outline clickable box with an upper-cased title and subtitle, inflated from a
 * layout into this FrameLayout. The XML constructors read three strings first, then init inflates
 * the views and shows the primary title and subtext. init also builds a dashed rounded background
 * and attaches a click handler. On click the subtitle switches to the toggle text and the
 * registered listener is called. The setters later change colours and texts on the inflated views,
 * so they need init to have run.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.resources3.ResourceUtils;
import app.callbacks3.ClickListener;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.DrawableRes;
import app.resources2.LayoutRes;
import app.resources2.ResourceIds;
import app.resources2.Styleable;

public class ZDashedButton extends FrameLayout {
    public View rootView;
    public TextView titleView;
    public TextView subtitleView;
    /**
     * Filled only by readAttributes; the context-only constructor leaves the three strings null,
     * and setUpperCaseText then shows nothing.
     */
    public String primaryText;
    public String primarySubtext;
    public String toggleSubtext;
    public ClickListener buttonListener;
    public int rippleColor;

    public ZDashedButton(Context context) {
        super(context);
        init(context);
    }

    public ZDashedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before init, which reads primaryText and primarySubtext when filling the views.
        readAttributes(context, attrs);
        init(context);
    }

    public ZDashedButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        init(context);
    }

    public ZDashedButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
        init(context);
    }

    public final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray ta = context.obtainStyledAttributes(attributeSet, Styleable.ZDashedButton);
        primaryText = ta.getString(Styleable.ZDashedButton_dash_primary_text);
        primarySubtext = ta.getString(Styleable.ZDashedButton_dash_primary_subtext);
        toggleSubtext = ta.getString(Styleable.ZDashedButton_dash_toggle_subtext);
        ta.recycle();
    }


    public final void init(Context context) {
        int initialColor, titleTextColor, subtitleTextColor;
        // Clears any existing children so that a repeated init does not stack a second inflated
        // layout.
        removeAllViews();
        rootView = LayoutInflater.from(context).inflate(LayoutRes.zuk_dashed_layout, this, true);

        titleView = (TextView) rootView.findViewById(ResourceIds.button_textview);
        subtitleView = (TextView) rootView.findViewById(ResourceIds.subtitle_textview);

        setUpperCaseText(titleView, primaryText);
        setUpperCaseText(subtitleView, primarySubtext);

        // Default color values
        initialColor = ResourceUtils.getColorById(ColorRes.sushi_red_100);

        titleTextColor = ResourceUtils.getColorById(ColorRes.sushi_red_500);
        subtitleTextColor = ResourceUtils.getColorById(ColorRes.sushi_red_500);

        titleView.setTextColor(titleTextColor);
        subtitleView.setTextColor(subtitleTextColor);

        rippleColor = ResourceUtils.getColorById(ColorRes.photo_feedback_ripple);
        int strokeColor = ResourceUtils.getColorById(ColorRes.sushi_red_500);

        View mainLayout = rootView.findViewById(ResourceIds.main_layout);
        float cornerRadius = ResourceUtils.getDimensionPixelOffset(DimenRes.corner_radius_small);

        // Drawable instances for different states
        GradientDrawable normalDrawable = new GradientDrawable();
        normalDrawable.setShape(GradientDrawable.RECTANGLE);
        normalDrawable.setColor(initialColor);
        // A zero or negative radius leaves square corners.
        if (cornerRadius > 0) {
            normalDrawable.setCornerRadius(cornerRadius);
        }
        int borderWidth = ResourceUtils.getDimensionPixelOffset(DimenRes.half_dp);
        int dashWidth = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_vertical_padding_4);
        int dashGap = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_vertical_padding_2);
        // The stroke is half_dp wide, with dash length and gap taken from two padding dimensions,
        // which gives the dashed outline.
        normalDrawable.setStroke(borderWidth, strokeColor, dashWidth, dashGap);

        GradientDrawable activeDrawable = new GradientDrawable();
        activeDrawable.setShape(GradientDrawable.RECTANGLE);
        activeDrawable.setColor(rippleColor);
        if (cornerRadius > 0) {
            activeDrawable.setCornerRadius(cornerRadius);
        }
        activeDrawable.setStroke(borderWidth, strokeColor, dashWidth, dashGap);

        // Set default background
        mainLayout.setBackground(normalDrawable);

        // View#setForeground is only available from Android M
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The ripple overlay is added only on API 23 and above; older devices show the plain
            // background with no press feedback.
            mainLayout.setForeground(ResourceUtils.getDrawable(DrawableRes.feedback_ripple_white_overlay));
        }


        // attach onclicks to relevant components
        rootView.findViewById(ResourceIds.main_layout).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView subtitle = (TextView) rootView.findViewById(ResourceIds.subtitle_textview);
                // Shows toggleSubtext as stored, without upper-casing, and a null value clears the
                // subtitle.
                subtitle.setText(toggleSubtext);
                if (buttonListener != null) {
                    buttonListener.onClick(v);
                }
                // The subtitle is made non-clickable after every click, and nothing here turns it
                // back on.
                subtitle.setClickable(false);
            }
        });

    }

    public final void setUpperCaseText(TextView view, String text) {
        // Null or empty text is ignored, so passing "" leaves the old text in place. Upper-casing
        // uses the default locale.
        if (!TextUtils.isEmpty(text) && (view != null))
            view.setText(text.toUpperCase());
    }

    public void setButtonListener(ClickListener listener) {
        // A null listener is ignored, so once set a listener cannot be cleared through this
        // method.
        if (listener != null) {
            buttonListener = listener;
        }
    }

    public void setSubTitleColor(int color) {
        // Needs init to have run, since subtitleView is null before it.
        subtitleView.setTextColor(color);
    }

    public void setSubtitleText(String title) {
        setUpperCaseText(subtitleView, title);
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
        subtitleView.setTextColor(color);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTitleText(String title) {
        setUpperCaseText(titleView, title);
    }

    /**
     * Shows the new text upper-cased right away, but a later click shows the stored string
     * unchanged.
     */
    public void setToggledSubText(String subtitle) {
        this.toggleSubtext = subtitle;
        setUpperCaseText(subtitleView, subtitle);
    }
}
