/*
 * A Material text input field that picks its typeface from a font-face number and reports the back
 * key. Every constructor applies face 3. Before the IME sees a back key, the field clears its
 * focus and, through the stored listener's editTextFinal, notifies that wrapper's back listener.
 * It then passes the event on as usual.
 */
package com.zomato.ui.android.nitro.editText;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

import library.ui.android.base.FontRes;
import d.b.b.b.q0.edittext.EditTextFinalListener;
import ui.theme.ThemeUtils;

public class ZTextInputEditText extends TextInputEditText {

  public ZEditTextFinal.OnBackActionListener backActionListener;
  /**
   * 1 regular, 2 semibold, 3 medium; other values are stored but leave the typeface unchanged.
   */
  public int fontFace = 3;

  public ZTextInputEditText(Context context) {
    super(context);
    setFontFace(fontFace);
  }

  public ZTextInputEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    setFontFace(fontFace);
  }

  public ZTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setFontFace(fontFace);
  }

  /**
   * Uses the context-taking setTextAppearance below API 23 and the single-argument form from API
   * 23 on; 0 does nothing.
   */
  public static void setTextAppearanceCompat(ZTextInputEditText zTextInputView, int styleId) {
    if (styleId != 0) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        zTextInputView.setTextAppearance(zTextInputView.getContext(), styleId);
      } else {
        zTextInputView.setTextAppearance(styleId);
      }
    }
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {

    if (backActionListener != null) {
      if (keyCode == KeyEvent.KEYCODE_BACK) {

        // Focus is cleared before the wrapper's listener is notified.
        clearFocus();

        // The stored listener must be an EditTextFinalListener, and so must the wrapper's
        // listener, or the casts throw.
        EditTextFinalListener listener = (EditTextFinalListener) backActionListener;
        ZEditTextFinal.OnBackActionListener backListener
            = listener.editTextFinal.backActionListener;

        if (backListener != null) {
          ((EditTextFinalListener) backListener).notifyListener();
        }
      }
    }

    // The super result is returned, so the back key still gets its usual handling.
    return super.onKeyPreIme(keyCode, event);
  }

  public static void setEditorActionListenerStatic(ZTextInputEditText instance,
      OnEditorActionListener listener) {
    instance.setOnEditorActionListener(listener);
  }

  public void setFontFace(int fontFace) {
    this.fontFace = fontFace;

    switch (fontFace) {
      case 1:
        setTypeface(ThemeUtils.resolveTypeface(getContext(), FontRes.fontFamilyRegular));
        break;

      case 2:
        setTypeface(ThemeUtils.resolveTypeface(getContext(), FontRes.fontFamilySemiBold));
        break;

      case 3:
        setTypeface(ThemeUtils.resolveTypeface(getContext(), FontRes.fontFamilyMedium));
        break;
    }
  }

  public void setOnBackActionListener(ZEditTextFinal.OnBackActionListener backActionListener) {
    this.backActionListener = backActionListener;
  }


}
