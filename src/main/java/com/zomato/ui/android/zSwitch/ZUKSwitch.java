/*
 * A SwitchCompat subclass with no behavior of its own. Its three constructors pass context,
 * attributes and default style straight to the parent.
 */
package com.zomato.ui.android.zSwitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class ZUKSwitch extends SwitchCompat {
  public ZUKSwitch(Context context) {
    super(context);
  }

  public ZUKSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZUKSwitch(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
