package app.restaurant.map;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.application.zomato.restaurant.map.MapFragment;

/**
 * The touch layer over the restaurant's map: while a finger is on the map, the scrolling parents
 * may not take the gesture, so the map pans; the touch itself goes on to the map.
 */
public class MapTouchListener implements View.OnTouchListener {
  public final @NonNull MapFragment fragment;

  public MapTouchListener(@NonNull MapFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    ViewParent parent = v.getParent();
    if (parent != null) {
      int action = event.getActionMasked();
      parent.requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
    }
    return false;
  }
}
