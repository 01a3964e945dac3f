/*
 * On any touch of the view, clears the search fragment's focus and returns false, so the touch is
 * not consumed and normal handling continues.
 */
package app.menucart.listeners

import android.view.MotionEvent
import android.view.View
import com.library.zomato.ordering.menucart.views.MenuSearchFragment

class MenuSearchTouchListener(val searchFragment : MenuSearchFragment) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        searchFragment.clearSearchFocus()
        return false
    }
}
