/*
 * Clickable label row with a title, a description, an optional image and separators, drawn by a
 * data-binding layout over a ZListItemData model. initViews inflates the layout, gives the row a
 * ripple background and seeds the model's default title and description colors from resources. It
 * has to run before any setter, because every setter writes one model property and then calls
 * refreshBindings, which needs the binding. The XML constructor passes each styled attribute
 * through those same setters, so each attribute triggers its own synchronous rebind.
 */
package com.zomato.ui.android.nitro.tablecell;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.resources2.DrawableRes;
import app.resources2.Styleable;
import app.ui.databinding.TableCellBindingBase;

public class ZLabelCell extends FrameLayout {

    /**
     * The final model instance; every setter changes it in place and then rebinds it.
     */
    public final ZListItemData itemData = new ZListItemData();
    public TableCellBindingBase binding;

    public ZLabelCell(Context context) {
        super(context);
        initViews(context);
    }

    public ZLabelCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This must come before the attribute setters below, which dereference the binding.
        initViews(context);

        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, Styleable.ZLabelCell,0,0);
        try {
            setTitleText(ta.getString(Styleable.ZLabelCell_item_title_text));
            setDescriptionText(ta.getString(Styleable.ZLabelCell_item_description_text));
            // The bottom separator is shown unless the attribute says otherwise.
            setShowBottomSeparator(ta.getBoolean(Styleable.ZLabelCell_show_bottom_separator, true));
            setImageUrl(ta.getString(Styleable.ZLabelCell_image_src));
            // When the attribute is absent, 0 is passed on as the description color.
            setDescriptionColor(ta.getInt(Styleable.ZLabelCell_description_color, /*DEFAULT*/0));

        } finally {
            ta.recycle();
        }

    }

    public final void initViews(Context context) {
        binding = TableCellBindingBase.inflate(LayoutInflater.from(context),this,true);

        setClickable(true);
        setBackgroundDrawable(ResourceUtils.getDrawable(DrawableRes.universal_ripple_effect));
        // The defaults are set on the model before the first bind, so the first render already
        // uses them.
        itemData.setDefaultColor(ResourceUtils.getColorById(ColorRes.z_text_color));
        itemData.setDefaultDescriptionColor(ResourceUtils.getColorById(ColorRes.z_color_grey));

        binding.setItem(itemData);
    }

    /**
     * Executes pending bindings at once, so the views match the model by the time a setter
     * returns.
     */
    public void refreshBindings() {
        binding.setItem(itemData);
        binding.executePendingBindings();
    }

    // Always clears the title; the given text is ignored.
    public static void clearTitle(ZLabelCell view, String titleText) {
        view.setTitleText(null);
    }

    public CharSequence getDescriptionText() {
        return itemData.getDescriptionText();
    }

    public String getSecondaryDescriptionText() {
        return itemData.getSecondaryDescriptionText();
    }

    public CharSequence getTitleText() {
        return itemData.getTitleText();
    }

    public void setDescriptionColor(int descriptionColor) {
        itemData.setDescriptionColor(descriptionColor);
        refreshBindings();
    }

    public void setDescriptionText(String itemDescriptionText) {
        itemData.setDescriptionText(itemDescriptionText);
        refreshBindings();
    }

    public void setImageUrl(String url) {
        itemData.setImageUrl(url);
        refreshBindings();
    }

    public void setSecondaryDescriptionText(String description) {
        itemData.setSecondaryDescriptionText(description);
        refreshBindings();
    }

    public void setShowBottomSeparator(boolean showBottomSeparator) {
        itemData.setShowBottomSeparator(showBottomSeparator);
        refreshBindings();
    }

    public void setShowTopSeparator(boolean showTopSeparator) {
        itemData.setShowTopSeparator(showTopSeparator);
        refreshBindings();
    }

    public void setTitleCenterHorizontal(boolean centerHorizontal) {
        itemData.setTitleCenterHorizontal(centerHorizontal);
        refreshBindings();
    }

    public void setTitleColorType(int titleColorType) {
        itemData.setTitleColorType(titleColorType);
        refreshBindings();
    }

    public void setTitleText(String titleText) {
        itemData.setTitleText(titleText);
        refreshBindings();
    }
}
