/*
 * Restyles the inherited toggle button as a white, rounded bubble whose outline, text and inline
 * icon turn pastel green when selected and grey when not. buildLabel embeds an icon-font glyph
 * into the label in place of a $ marker, and setButtonState reapplies colors, padding, text and
 * background after each state change.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.AttributeSet;

import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.android.utils.fonts.FontWrapper;

import app.resources3.ResourceUtils;
import app.snippet.misc.TypefaceSpan;
import app.ui.kit.res.AttrRes;
import app.resources2.ColorRes;
import app.resources2.DimenRes;
import ui.theme.ThemeUtils;

public class TextToggleButton extends ZUKToggleButton {

  public TextToggleButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TextToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public TextToggleButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  public TextToggleButton(Context context) {
    super(context);
  }

  private int getColor() {
    return ResourceUtils.getColorById(selectedState ? ColorRes.z_pastel_green : ColorRes.z_color_grey);
  }

  private int getStrokeColor() {
    return ResourceUtils.getColorById(selectedState ? ColorRes.z_pastel_green : ColorRes.sushi_color_dodgy_grey);
  }

  @Override
  public CharSequence buildLabel(String label, String icon, boolean selectedState) {
    SpannableString spannableTextIcon = new SpannableString(icon);
    Typeface typeface = ThemeUtils.resolveTypeface(getContext(), AttrRes.fontFamilyIcon);
    TypefaceSpan typefaceSpan = new TypefaceSpan(typeface, getColor(), ResourceUtils.getDimension(DimenRes.textview_smalltextbutton));
    spannableTextIcon.setSpan(typefaceSpan, 0, spannableTextIcon.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    // With no label the result is the styled icon alone.
    if (TextUtils.isEmpty(label))
      return spannableTextIcon;

    SpannableStringBuilder spannableString = new SpannableStringBuilder(label);
    // Only the first $ is replaced: label "Veg $" becomes "Veg " followed by the styled glyph, and
    // a label without $ is returned with no icon.
    int index = label.indexOf("$");

    if (index < 0)
      return spannableString;

    spannableString.replace(index, index + 1, spannableTextIcon);
    return spannableString;
  }

  @Override
  public void init(Context context) {
    super.init(context);

    // Set after super.init so the regular font overrides whatever the parent applied.
    textView.setTypeface(FontWrapper.getTypeface(FontWrapper.Fonts.Regular));
  }

  @Override
  public void applyUnfilledStyle() {
    // White fill with a huge corner radius; the stroke is pastel green when selected and dodgy
    // grey otherwise.
    ViewUtils.setBubbleBackground(this, ResourceUtils.getColorById(ColorRes.color_white), ResourceUtils.getDimension(DimenRes.corner_radius_huge), getStrokeColor());
  }

  @Override
  public void setButtonState(boolean animate) {
    textView.setTextColor(selectedState ? ResourceUtils.getColorById(ColorRes.color_white)
        : getGradientColor());
    // This later call sets the text color that remains: pastel green when selected, grey
    // otherwise.
    textView.setTextColor(getColor());
    // Padding on every side is two thirds of the text size, truncated to an int: 30px text gives
    // 20px.
    textView.setPadding((int) (textView.getTextSize() / 1.5), (int) (textView.getTextSize() / 1.5), (int) (textView.getTextSize() / 1.5), (int) (textView.getTextSize() / 1.5));

    if (selectedState) {
      // The transition starts before updateText and the restyle so those changes are animated.
      if (animate) {
        TransitionManager.beginDelayedTransition(this);
      }
      updateText();
      applyUnfilledStyle();
      return;
    } else {
      if (animate)
        TransitionManager.beginDelayedTransition(this);
      updateText();
      applyUnfilledStyle();
    }
  }
}
