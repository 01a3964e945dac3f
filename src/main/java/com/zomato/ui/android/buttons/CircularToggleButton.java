/*
 * Draws a toggle as a round button whose label can hold an icon glyph. buildLabel styles the icon
 * text with the icon font, a colour based on state and a large size, then puts it in place of the
 * first "$" in the text. setButtonState sets the text colour, may start a transition, refreshes
 * the text and redraws the round border through applyUnfilledStyle.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.AttributeSet;

import com.zomato.ui.android.utils.ViewUtils;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.FontRes;
import app.resources3.ResourceUtils;
import app.snippet.misc.TypefaceSpan;
import ui.theme.ThemeUtils;

public class CircularToggleButton extends ZUKToggleButton {
  public CircularToggleButton(Context context) {
    super(context);
  }

  public CircularToggleButton(Context context,
                              AttributeSet attrs) {
    super(context, attrs);
  }

  public CircularToggleButton(Context context,
                              AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public CircularToggleButton(Context context,
                              AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public CircularToggleButton(Context context, String text,
                              String unselectedIcon,
                              String selectedIcon) {
    super(context, text, unselectedIcon, selectedIcon);
  }

  @Override
  public CharSequence buildLabel(String text, String iconText, boolean allCaps) {
    // The icon colour comes from getColor at build time, so it follows selectedState as it is when
    // the label is built.
    SpannableString iconSpannableString = new SpannableString(iconText);
    iconSpannableString.setSpan(
        new TypefaceSpan(ThemeUtils.resolveTypeface(getContext(),
            FontRes.fontFamilyIcon),
            getColor(),
            ResourceUtils.getDimension2(DimenRes.iconfont_size_big)),
        0,
        iconSpannableString.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // With empty or null text, the label is the icon alone.
    if (TextUtils.isEmpty(text)) {
      return iconSpannableString;
    }
    if (allCaps) {
      text = text.toUpperCase();
    }
    SpannableStringBuilder builder;
    // The text is upper-cased above only when allCaps is set, and the builder holds that same
    // string, so the index of "$" in the text matches the builder.
    builder = new SpannableStringBuilder(text);
    // Example: the text "Add $" with allCaps becomes "ADD $", where "$" sits at index 4 and is
    // replaced by the icon; text without "$" is returned with no icon.
    int iconPosition = text.indexOf("$");
    if (iconPosition < 0) {
      return builder;
    }
    builder.replace(iconPosition, iconPosition + 1, iconSpannableString);
    return builder;
  }

  @Override
  public void applyUnfilledStyle() {
    // The text view becomes a square twice the radius wide, and the border uses the same radius;
    // for example, 30px text plus a 20px icon size gives radius 50 and a 100 by 100 box.
    textView.getLayoutParams().height = (int) (getRadius() * 2);
    textView.getLayoutParams().width = (int) (getRadius() * 2);
    ViewUtils.setRoundedBorderBackground(CircularToggleButton.this, ResourceUtils.getColorById(ColorRes.color_white),
        getRadius(), ResourceUtils.getDimensionPixelOffset2(DimenRes.zbuttonicon_stroke_thickness),
        getStrokeColor());
  }

  @Override
  public void setButtonState(boolean isAnimate) {
    // Both states take the same steps; only the text colour here and the stroke colour in
    // applyUnfilledStyle depend on selectedState.
    textView.setTextColor(selectedState ? ResourceUtils.getColorById(ColorRes.color_white)
        : getGradientColor());
    if (selectedState) {
      // The transition must begin before the text and border change so that they animate.
      if (isAnimate) {
        TransitionManager.beginDelayedTransition(CircularToggleButton.this);
      }
      updateText();
      applyUnfilledStyle();
    } else {
      if (isAnimate) {
        TransitionManager.beginDelayedTransition(CircularToggleButton.this);
      }
      updateText();
      applyUnfilledStyle();
    }
  }

  private int getStrokeColor() {
    return ResourceUtils.getColorById(
        selectedState ? ColorRes.z_pastel_green : ColorRes.sushi_color_dodgy_grey);
  }

  private float getRadius() {
    // Uses the current text size in pixels, so the circle grows with the text.
    return textView.getTextSize()
        + ResourceUtils.getDimensionPixelOffset2(DimenRes.fab_plus_icon_size);
  }

  private int getColor() {
    return ResourceUtils.getColorById(
        selectedState ? ColorRes.z_pastel_green : ColorRes.sushi_color_temp_grey);
  }
}
