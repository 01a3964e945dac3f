/*
 * A TextView that draws its text in the typeface picked by fontType through FontWrapper, with
 * optional touch feedback and an optional drop shadow. Constructors that get an AttributeSet first
 * read the two boolean flags from XML and then call init, so the flags are set before init uses
 * them. In the layout editor both steps are skipped. init applies the typeface, anti-aliasing, the
 * feedback listener and the shadow; the shadow can be switched later through setShadowOnIconfont.
 */
package com.zomato.ui.android.iconFonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.utils.fonts.FontWrapper;

import app.resources2.ColorRes;
import app.resources2.Styleable;
import app.shared.ui.kit.iconfont.FeedbackTouchListener;

public class IconFont extends TextView {

  public int textColor;
  public boolean shadowEnabled;
  /**
   * Read only inside init, so a value assigned after construction has no effect until init runs
   * again.
   */
  public FontWrapper.Fonts fontType = FontWrapper.Fonts.IconFont;
  /**
   * Checked once in init; setting it afterwards does not attach or remove the touch listener.
   */
  public boolean feedbackEnabled;

  /**
   * With no attributes both flags stay false, so init attaches no listener and applies a
   * transparent shadow.
   */
  public IconFont(Context context) {
    super(context);
    if (!isInEditMode()) {
      init();
    }
  }

  private FontWrapper.Fonts getTypeFace() {
    return fontType;
  }

  public IconFont(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      readAttributes(attrs);
      init();
    }
  }

  public IconFont(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      readAttributes(attrs);
      init();
    }
  }

  public IconFont(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      readAttributes(attrs);
      init();
    }
  }

  public void init() {
    try {
      // If the typeface cannot be loaded, the error is passed to ZCrashLogger and the view keeps
      // its default typeface.
      setTypeface(FontWrapper.getTypeface(getTypeFace()));
    } catch (Throwable e) {
      ZCrashLogger.e(e);
    }
    setPaintFlags(getPaintFlags() | Paint.ANTI_ALIAS_FLAG | Paint.ANTI_ALIAS_FLAG);
    // Captures the colour at init time; a later setTextColor does not update this field.
    this.textColor = getCurrentTextColor();
    try {
      if (feedbackEnabled) setOnTouchListener(new FeedbackTouchListener(this));
    } catch (Exception e) {
      ZCrashLogger.e(e);
    }
    updateShadow();
  }

  public final void readAttributes(final AttributeSet attrs) {
    final TypedArray a = getContext().obtainStyledAttributes(attrs, Styleable.IconFont);
    // Both flags default to false when the attribute is absent from the XML.
    feedbackEnabled = a.getBoolean(Styleable.IconFont_iconfont_enable_feedback, false);
    shadowEnabled = a.getBoolean(Styleable.IconFont_iconfont_enable_shadow, false);
    // The TypedArray must be recycled only after both values have been read from it.
    a.recycle();
  }

  public final void updateShadow() {
    try {
      if (shadowEnabled) {
        // Disabling keeps the same shadow layer (radius 2, offset 1,1) but gives it a transparent
        // colour.
        setShadowLayer(2, 1, 1, getResources().getColor(ColorRes.text_shadow));
      } else {
        setShadowLayer(2, 1, 1, getResources().getColor(ColorRes.color_transparent));
      }
    } catch (Exception e) {
      ZCrashLogger.e(e);
    }
  }

  public boolean getShadowOnIconFont() {
    return shadowEnabled;
  }

  public void setShadowOnIconfont(boolean shadowEnabled) {
    this.shadowEnabled = shadowEnabled;
    updateShadow();
  }
}
