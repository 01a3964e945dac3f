/*
 * A ViewPager subclass that adds only two public flags: autoTransitionEnabled, which starts true,
 * and autoTransitionDisabled, which starts false. Nothing in this class reads either flag.
 */
package com.zomato.ui.android.zViewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class AutoTransitionViewPager extends ViewPager {
  public AutoTransitionViewPager(Context context) {
    super(context);
  }

  public AutoTransitionViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean autoTransitionEnabled = true;
  public boolean autoTransitionDisabled = false;
}
