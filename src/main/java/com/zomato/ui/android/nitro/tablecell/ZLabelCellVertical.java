/*
 * Vertical variant of the label cell that reuses the ZLabelCell styled attributes for the title,
 * the description and the bottom separator. Unlike ZLabelCell, it fills the model before inflating
 * its layout, binds once and keeps no reference to the binding. The text setters change the model
 * and then call invalidate and requestLayout; they do not set the item again or execute pending
 * bindings.
 */
package com.zomato.ui.android.nitro.tablecell;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.resources3.ResourceUtils;
import app.resources2.DrawableRes;
import app.resources2.Styleable;
import app.ui.databinding.LabelCellVerticalBinding;

public class ZLabelCellVertical extends FrameLayout {

    /**
     * The constructor binds this model once, and the setters later change this same instance.
     */
    public final ZListItemData itemData = new ZListItemData();

    public ZLabelCellVertical(Context context) {
        // Delegates so the layout is inflated and bound with the default attribute values.
        this(context, null);
    }

    public ZLabelCellVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, Styleable.ZLabelCell,0,0);
        try {
            itemData.setTitleText(ta.getString(Styleable.ZLabelCell_item_title_text));
            itemData.setDescriptionText(ta.getString(Styleable.ZLabelCell_item_description_text));
            // The bottom separator is shown when the attribute is missing.
            itemData.setShowBottomSeparator(ta.getBoolean(Styleable.ZLabelCell_show_bottom_separator, true));

        } finally {
            ta.recycle();
        }
        // The layout is inflated after the model is filled, so the single setItem below already
        // carries the attribute values.
        LabelCellVerticalBinding binding = LabelCellVerticalBinding.inflate(LayoutInflater.from(context),this,true);

        setClickable(true);
        setBackgroundDrawable(ResourceUtils.getDrawable(DrawableRes.universal_ripple_effect));

        binding.setItem(itemData);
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

    public void setDescriptionText(String itemDescriptionText) {
        itemData.setDescriptionText(itemDescriptionText);
        // Asks for both a redraw and a new layout pass, because new text can change the cell's
        // size.
        invalidate();
        requestLayout();
    }

    public void setSecondaryDescriptionText(String description) {
        itemData.setSecondaryDescriptionText(description);
        invalidate();
        requestLayout();
    }

    public void setTitleText(String titleText) {
        itemData.setTitleText(titleText);
        invalidate();
        requestLayout();

    }
}
