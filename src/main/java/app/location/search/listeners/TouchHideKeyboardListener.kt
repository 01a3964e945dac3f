/*
 * Hides the soft keyboard on every touch of the view it is attached to and returns false, so the
 * touch still reaches the view's normal handling.
 */
package app.location.search.listeners

import android.view.MotionEvent
import android.view.View
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment
import app.resources3.KeyboardPaddingHelper

class TouchHideKeyboardListener(
  val fragment: LocationSearchFragment,
) : View.OnTouchListener {

  override fun onTouch(view: View?, event: MotionEvent?): Boolean {
    KeyboardPaddingHelper.hideSoftKeyboard(fragment.activity)
    return false
  }
}
