/*
 * Toggle button with a 14 dip text size and a FontWrapper typeface whose font can be chosen in
 * XML.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ToggleButton;

import app.resources2.Styleable;

import com.zomato.ui.android.utils.fonts.FontWrapper;

public class ZToggleButton extends ToggleButton {

	public FontWrapper.Fonts fontType = FontWrapper.Fonts.Regular;

	public ZToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
        TypedArray typedarray = context.obtainStyledAttributes(attrs, Styleable.ZToggleButton);
        // 0 selects Regular and 1 Bold; any other value keeps the Regular default.
        int type = typedarray.getInt(Styleable.ZToggleButton_ztogglebutton_type, 0);
        switch (type) {
            case 0 : fontType = FontWrapper.Fonts.Regular; break;
            case 1 : fontType = FontWrapper.Fonts.Bold; break;
        }
        typedarray.recycle();
		// Applied after the attribute is read, so the chosen font is the one in use.
		setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		setTypeface(FontWrapper.getTypeface(fontType));
	}
    /**
     * Without attributes the font stays Regular.
     */
    public ZToggleButton(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        setTypeface(FontWrapper.getTypeface(fontType));
    }
}
