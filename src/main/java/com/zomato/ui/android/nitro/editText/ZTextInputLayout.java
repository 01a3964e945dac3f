/*
 * A Material TextInputLayout whose typeface comes from FontWrapper: face 2 gives bold and any
 * other value gives regular. Every constructor applies face 1.
 */
package com.zomato.ui.android.nitro.editText;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;
import com.zomato.ui.android.utils.fonts.FontWrapper;

public class ZTextInputLayout extends TextInputLayout {

  public int fontFace = 1;

  public ZTextInputLayout(Context context) {
    super(context);
    setFontFace(fontFace);
  }

  public ZTextInputLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setFontFace(fontFace);
  }

  public ZTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setFontFace(fontFace);
  }

  public void setFontFace(int fontFace) {

    this.fontFace = fontFace;

    getContext();
    setTypeface(FontWrapper.getTypeface(
        fontFace == 2 ? FontWrapper.Fonts.Bold : FontWrapper.Fonts.Regular));
  }
}
