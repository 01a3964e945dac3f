/*
 * Restyles the inherited layout update with a fixed height from new_zbutton_back_image_height, the
 * green_dark_gradient background color and the body-subtext text size.
 */
package com.zomato.ui.android.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;

import app.resources3.ResourceUtils;
import app.resources2.ColorRes;
import app.resources2.DimenRes;

public class NewZukButton extends ZUKButton {
  public NewZukButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NewZukButton(Context context, int defStyleRes) {
    super(context, defStyleRes);
  }

  public NewZukButton(Context context) {
    super(context);
  }

  @Override
  public void updateLayoutParams() {
    ViewGroup.LayoutParams lp = getLayoutParams();
    // Layout params are absent until the view is given them, for example before it is added to a
    // parent; nothing is restyled then.
    if (lp == null) {
      return;
    }

    lp.height = ResourceUtils.getDimensionPixelOffset(DimenRes.new_zbutton_back_image_height);
    setLayoutParams(lp);
    views.gradientBackground.setCustomColor(ColorRes.green_dark_gradient);
    // getDimension already returns pixels, so the size is set in px units to avoid scaling it
    // twice.
    views.buttonTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(DimenRes.textview_bodysubtext));
  }
}
