package app.location.search.listeners

import android.view.KeyEvent
import android.widget.TextView
import app.resources3.KeyboardPaddingHelper
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment

/**
 * Handles any editor action by hiding the keyboard and consuming the action.
 */
class SearchEditorActionListener(val fragment: LocationSearchFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes every editor action, so no default IME behaviour runs after the
        // keyboard is hidden.
        KeyboardPaddingHelper.hideSoftKeyboard(fragment.activity)
        return true
    }
}
