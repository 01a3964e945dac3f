/*
 * A ViewPager that handles drags only while swipeable is true, and that flag starts false. A touch
 * listener sees every event that reaches interception. disableAnimation, when set, turns every
 * page change into an instant jump. canScroll reports any nested ViewPager as scrollable, so drags
 * over an inner pager go to that pager.
 */
package com.zomato.ui.android.zViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zomato.commons.logging.ZCrashLogger;

public class NoSwipeViewPager extends ViewPager {
  public boolean swipeable = false;

  public NoSwipeViewPager(Context context) {
    super(context);
  }

  public NoSwipeViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean disableAnimation = false;

  @Override
  public void setAdapter(PagerAdapter adapter) {
    super.setAdapter(adapter);
  }

  public void setItemTouchedListener(ItemTouchedListener itemTouchedListener) {
    this.itemTouchedListener = itemTouchedListener;
  }

  public ItemTouchedListener itemTouchedListener;

  public interface ItemTouchedListener {
    void onItemTouched(MotionEvent ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // The listener is called before the swipe check, so it receives events even when paging by
    // touch is off.
    if (itemTouchedListener != null) {
      itemTouchedListener.onItemTouched(event);
    }
    // When the parent throws, the result falls through to swipeable. With swiping on, the event is
    // still claimed as intercepted. With swiping off, false is returned and the event goes on to
    // the children.
    try {
      if (swipeable) {
        return super.onInterceptTouchEvent(event);
      }
    } catch (Exception e) {
      ZCrashLogger.logExceptionAsync(e);
    }
    return swipeable;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    try {
      if (swipeable) {
        return super.onTouchEvent(event);
      }
    } catch (Exception e) {
      ZCrashLogger.logExceptionAsync(e);
    }
    return swipeable;
  }

  public void setSwipeable(boolean swipeable) {
    this.swipeable = swipeable;
  }

  @Override
  public boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
    // Returning true for any child ViewPager tells this pager that the child can consume the drag,
    // so this pager leaves that drag to the nested one.
    if (view != this && view instanceof ViewPager) {
      return true;
    }
    return super.canScroll(view, checkV, dx, x, y);
  }

  @Override
  public void setCurrentItem(int item) {
    if (disableAnimation) {
      // ViewPager's own setCurrentItem(item, smooth) clears its pending-populate flag and moves
      // to the page without forcing.
      super.setCurrentItem(item, false);
    } else {
      super.setCurrentItem(item);
    }
  }

  @Override
  public void setCurrentItem(int item, boolean smoothScroll) {
    // For example, setCurrentItem(3, true) with disableAnimation true jumps to page 3 without
    // animating.
    super.setCurrentItem(item, smoothScroll && !disableAnimation);
  }

  public void setDisableAnimation(boolean disableAnimation) {
    this.disableAnimation = disableAnimation;
  }
}
