package app.menucart.listeners

import android.view.View
import app.color.ActivityExitHelper
import com.library.zomato.ordering.menucart.views.MenuFragment

/**
 * The menu toolbar's back arrow: puts the keyboard away (the search field may hold it) and goes back.
 */
class KeyboardHideClickListener(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = fragment.activity ?: return
        ActivityExitHelper.hideKeyboard(activity)
        activity.onBackPressed()
    }
}
