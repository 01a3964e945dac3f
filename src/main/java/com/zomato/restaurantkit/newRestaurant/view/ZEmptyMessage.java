/*
 * A text view for empty-state messages that applies the regular font, a large text size and grey
 * text colour on creation. All three constructors apply the same styling after the superclass
 * constructor, so the styling is the same whether the view is built in code or inflated from XML.
 */
package com.zomato.restaurantkit.newRestaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.databinding2.ColorIds;
import app.ui.databinding2.DimenIds;

import com.zomato.ui.android.utils.fonts.FontWrapper;

public class ZEmptyMessage extends AppCompatTextView {

    public ZEmptyMessage(Context context) {
        super(context);
        getContext();
        setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
        // getDimension already returns pixels, so the size is set in px units to avoid scaling it
        // a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(DimenIds.textview_bigtext));
        setTextColor(context.getResources().getColor(ColorIds.color_text_grey));
    }

    public ZEmptyMessage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        getContext();
        setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(DimenIds.textview_bigtext));
        setTextColor(context.getResources().getColor(ColorIds.color_text_grey));
    }

    public ZEmptyMessage(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        getContext();
        setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(DimenIds.textview_bigtext));
        setTextColor(context.getResources().getColor(ColorIds.color_text_grey));
    }
}
