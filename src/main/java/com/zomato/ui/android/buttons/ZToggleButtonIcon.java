/*
 * Toggle button that draws its text in FontWrapper's IconFont at 15 dip.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ToggleButton;

import com.zomato.ui.android.utils.fonts.FontWrapper;

public class ZToggleButtonIcon extends ToggleButton {

	public FontWrapper.Fonts fontType = FontWrapper.Fonts.IconFont;

    public ZToggleButtonIcon(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        setTypeface(FontWrapper.getTypeface(fontType));
        // Sets the current colour as one fixed colour, so the text colour no longer changes with
        // checked or pressed state.
        setTextColor(getCurrentTextColor());
    }
	public ZToggleButtonIcon(Context context, AttributeSet attrs) {
		super(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		setTypeface(FontWrapper.getTypeface(fontType));
        setTextColor(getCurrentTextColor());
	}
}
