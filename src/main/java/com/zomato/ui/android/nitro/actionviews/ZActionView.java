/*
 * Clickable list-row view whose title, description, icons, separators, padding and colors live in
 * one ZListItemData bound to a data-binding layout. Each setter mutates that object in place and
 * then calls refreshView, which rebinds it and executes pending bindings at once, so changes show
 * right away. The XML constructor reads every styled attribute through these same setters, so one
 * inflation triggers many refreshes. setzListItemData swaps the backing object and stamps it with
 * default title and description colors; the ripple background is separate view state set through
 * setShowFeedback.
 */
package com.zomato.ui.android.nitro.actionviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.utils.ViewUtils;

import app.ui.databinding.NitroListItemBinding;
import app.resources2.ColorRes;
import app.resources2.DrawableRes;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;
import app.common.core.util.view.ext.ViewUtils2;

public class ZActionView extends FrameLayout {

    public ZListItemData listItemData;
    public NitroListItemBinding binding;

    public ZActionView(Context context) {
        super(context);
        initView(context);
    }

    public ZActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

        // Defaults when an attribute is absent: -1 icon size, which setIconFontSize ignores; 0
        // drawable; separators and arrow off; type 4 for title view and title color; feedback on;
        // and the context's default icon color from ViewUtils2.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, Styleable.ZActionView, 0, 0);
        try {
            setTitleText(attributes.getString(Styleable.ZActionView_item_title_text));
            setIconFontSize(attributes.getInt(Styleable.ZActionView_left_icon_size, -1));
            setDescriptionText(attributes.getString(Styleable.ZActionView_item_description_text));
            setIconFontSource(attributes.getString(Styleable.ZActionView_left_icon_src));
            setDrawableSource(attributes.getResourceId(Styleable.ZActionView_left_drawable_src, 0));
            setShowBottomSeparator(attributes.getBoolean(Styleable.ZActionView_show_bottom_separator, false));
            setShowTopSeparator(attributes.getBoolean(Styleable.ZActionView_show_top_separator, false));
            setShowRightArrow(attributes.getBoolean(Styleable.ZActionView_show_right_arrow, false));
            setTitleTextViewType(attributes.getInt(Styleable.ZActionView_actionview_type, 4));
            // Ripple is on by default, matching the background initView already set; false clears
            // it.
            setShowFeedback(attributes.getBoolean(Styleable.ZActionView_show_feedback, true));
            setTextColorType(attributes.getInt(Styleable.ZActionView_zaction_title_color, 4));
            setIconFontColor(attributes.getColor(Styleable.ZActionView_zaction_icon_color, ViewUtils2.getDefaultIconColor(getContext())));
        } finally {
            // Recycled in finally so the TypedArray is released even if a setter throws.
            attributes.recycle();
        }
    }

    public final void initView(Context context) {
        binding= NitroListItemBinding.inflate(LayoutInflater.from(context), this, true);
        // Must run before setItem so the binding gets the object that setzListItemData
        // just filled with default colors.
        setzListItemData(new ZListItemData());
        binding.setItem(listItemData);
        // Clickable so the row takes press state and the ripple background can show.
        setClickable(true);
        setBackgroundDrawable(ResourceUtils.getDrawable(DrawableRes.universal_ripple_effect));

        // Mirror the arrow for right-to-left layouts
        if (ViewUtils.isRtl(context)) {
            binding.proceedIcon.setRotation(180);
        }

    }


    public void refreshView() {
        binding.setItem(listItemData);
        // Forces the binding to apply now rather than on the next frame, so layout and drawing
        // right after a setter already use the new values.
        binding.executePendingBindings();

    }

    public CharSequence getDescriptionText() {
        // Reads from the backing data, not from the text view.
        return listItemData.getDescriptionText();
    }

    /**
     * Private twin of setShouldShowBottomSeparator used by the XML constructor; both write the
     * same flag.
     */
    private void setShowBottomSeparator(boolean show) {
        listItemData.setShowBottomSeparator(show);
        refreshView();
    }

    /**
     * Same effect as the public setShouldShowRightArrow.
     */
    private void setShowRightArrow(boolean show) {
        listItemData.setShowRightArrow(show);
        refreshView();

    }

    /**
     * Same effect as the public setShouldShowTopSeparator.
     */
    private void setShowTopSeparator(boolean show) {
        listItemData.setShowTopSeparator(show);
        refreshView();

    }

    public CharSequence getTitleText() {
        return listItemData.getTitleText();
    }

    /**
     * Padding goes through the bound data rather than View.setPadding, so the layout decides where
     * it applies.
     */
    public void setBottomPadding(int padding) {
        listItemData.setBottomPadding(padding);
        refreshView();
    }

    public void setDescriptionColor(int color) {
        listItemData.setDescriptionColor(color);
        refreshView();

    }

    public void setDescriptionText(String descriptionText) {
        listItemData.setDescriptionText(descriptionText);
        refreshView();
    }

    public void setDrawableSize(int drawableSize) {
        listItemData.setDrawableSize(drawableSize);
        refreshView();
    }

    public void setDrawableSource(int resId) {
        listItemData.setDrawableResourceId(resId);
        refreshView();
    }

    public void setIconFontColor(int color) {
        listItemData.setIconFontColor(color);
        refreshView();
    }


    public void setIconFontSize(int size) {
        // -1 means no size was given, so the current size and view stay untouched.
        if (size != -1) {
            listItemData.setIconFontSize(size);
            refreshView();
        }
    }

    public void setIconFontSource(String iconFontSource) {
        listItemData.setIconFontSource(iconFontSource);
        refreshView();
    }

    public void setImageUrl(String imageUrl) {
        listItemData.setImageUrl(imageUrl);
        refreshView();
    }

    public void setRightText(String text) {
        listItemData.setRightText(text);
        refreshView();

    }

    public void setRightTextColor(int color) {
        listItemData.setRightTextColor(color);
        refreshView();
    }

    public void setSecondaryDescriptionText(String secondaryDescriptionText) {
        listItemData.setSecondaryDescriptionText(secondaryDescriptionText);
        refreshView();
    }

    public void setShouldShowBottomSeparator(boolean shouldShowBottomSeparator) {
        listItemData.setShowBottomSeparator(shouldShowBottomSeparator);
        refreshView();
    }

    public void setShouldShowRightArrow(boolean showRightArrow) {
        listItemData.setShowRightArrow(showRightArrow);
        refreshView();
    }

    public void setShouldShowTopSeparator(boolean shouldShowTopSeparator) {
        listItemData.setShowTopSeparator(shouldShowTopSeparator);
        refreshView();
    }

    /**
     * Only swaps the background; listItemData is not touched, so no refresh is needed.
     */
    public void setShowFeedback(boolean showFeedback) {
        if (showFeedback) {
            setBackground(ResourceUtils.getDrawable(DrawableRes.universal_ripple_effect));
        } else {
            setBackground(null);
        }
    }

    /**
     * Sets the title color type, the value the constructor reads from zaction_title_color.
     */
    public void setTextColorType(int textColorType) {
        listItemData.setTitleColorType(textColorType);
        refreshView();

    }

    /**
     * Writes the plain text-view type, a separate field from the title type set by
     * setTitleTextViewType.
     */
    public void setTextViewType(int textViewType) {
        listItemData.setTextViewType(textViewType);
        refreshView();

    }

    public void setTitleText(String titleText) {
        listItemData.setTitleText(titleText);
        refreshView();

    }

    public void setTitleTextViewType(int textViewType) {
        listItemData.setTitleTextViewType(textViewType);
        refreshView();

    }

    /**
     * Identical to setTitleTextViewType.
     */
    public void setTitleType(int textViewType) {
        listItemData.setTitleTextViewType(textViewType);
        refreshView();
    }

    public void setTopPadding(int padding) {
        listItemData.setTopPadding(padding);
        refreshView();

    }

    /**
     * The passed object is modified: its default title color is set to the type-4 text color and
     * its default description color to z_color_grey, replacing whatever it held.
     */
    public void setzListItemData(ZListItemData listItemData) {
        this.listItemData = listItemData;
        listItemData.setDefaultColor(NitroTextView.colorForType(4));
        listItemData.setDefaultDescriptionColor(ResourceUtils.getColorById(ColorRes.z_color_grey));
        refreshView();

    }
}
