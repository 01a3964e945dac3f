/*
 * A SwitchCompat whose thumb and track are tinted from four colors, one for each part when checked
 * and when unchecked. The attribute-taking constructors read those colors from the ZSwitch
 * styleable before tinting, each with a resource default. The one-argument constructor skips
 * reading, so all four fields keep the int default 0 and both states are tinted with color value
 * 0.
 */
package com.zomato.ui.android.zSwitch;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import app.resources2.ColorRes;
import app.resources2.Styleable;
import app.resources3.ResourceUtils;
import com.zomato.commons.logging.ZCrashLogger;

public class ZSwitch extends SwitchCompat {

  public int checkedThumbColor;
  public int uncheckedThumbColor;

  public int checkedTrackColor;
  public int uncheckedTrackColor;

  public ZSwitch(Context context) {
    super(context);
    applyTint();
  }

  public ZSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
    applyTint();
  }

  public ZSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
    applyTint();
  }

  public final void readAttributes(Context context, AttributeSet attrs) {
    // A missing attribute falls back to a resource color. Both track defaults are the same grey,
    // so checked and unchecked tracks look alike unless the layout sets them.
    TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ZSwitch);
    checkedThumbColor =
        a.getColor(
            Styleable.ZSwitch_checkedButtonColor,
            ResourceUtils.getColorById(ColorRes.color_green));
    uncheckedThumbColor =
        a.getColor(
            Styleable.ZSwitch_uncheckedButtonColor,
            ResourceUtils.getColorById(ColorRes.color_light_grey));
    checkedTrackColor =
        a.getColor(
            Styleable.ZSwitch_checkedTrackColor,
            ResourceUtils.getColorById(ColorRes.color_disabled_grey));
    uncheckedTrackColor =
        a.getColor(
            Styleable.ZSwitch_uncheckedTrackColor,
            ResourceUtils.getColorById(ColorRes.color_disabled_grey));
  }

  public final void applyTint() {
    // The state specs and color arrays are parallel: index 0 (not checked) pairs with the
    // unchecked colors and index 1 with the checked colors. Reordering one array without the other
    // swaps the tints.
    int[][] states = {new int[] {-android.R.attr.state_checked}, new int[] {android.R.attr.state_checked}};
    int[] thumbColors = new int[] {uncheckedThumbColor, checkedThumbColor};
    int[] trackColors = new int[] {uncheckedTrackColor, checkedTrackColor};

    // Any exception is logged asynchronously and not rethrown. If the track call fails after the
    // thumb call succeeded, the thumb keeps its new tint.
    try {
      DrawableCompat.wrap(getThumbDrawable()).setTintList(new ColorStateList(states, thumbColors));

      DrawableCompat.wrap(getTrackDrawable()).setTintList(new ColorStateList(states, trackColors));
    } catch (Exception e) {
      ZCrashLogger.logExceptionAsync(e);
    }
  }
}
