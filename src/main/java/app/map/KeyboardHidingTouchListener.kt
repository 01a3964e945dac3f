/*
 * Hides the soft keyboard whenever the watched view is touched.
 */
package app.map

import android.view.MotionEvent
import android.view.View
import app.resources3.KeyboardPaddingHelper
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment

class KeyboardHidingTouchListener(private val fragment: AutoSuggestionV14Fragment) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        KeyboardPaddingHelper.hideSoftKeyboard(fragment.activity)
        // Returning false leaves the event unconsumed, so the view still handles it as usual, for
        // example by scrolling.
        return false
    }
}
