/*
 * Shows a dine dialog for each non-null alert, but only while the fragment is attached and its
 * activity is neither finishing nor destroyed; the dialog callback does nothing.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.ui.lib.data.action.AlertActionData

class MenuAlertObserver(private val fragment: MenuFragment) : Observer<Any?> {
    override fun onChanged(obj: Any?) {
        val amd = obj as AlertActionData?
        if (amd != null && fragment.isAdded) {
            val activity = fragment.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                DineUtils.showDineDialog(activity, amd) { _, _ -> }
            }
        }
    }
}
