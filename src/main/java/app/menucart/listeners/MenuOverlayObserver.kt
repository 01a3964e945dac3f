/*
 * Shows the menu fragment's overlay with the observed data, or hides it when the value is null.
 */
package app.menucart.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

class MenuOverlayObserver(private val menuFragment: MenuFragment) :
    Observer<CyraVioData?> {
    override fun onChanged(overlayData: CyraVioData?) {
        val binding = menuFragment.binding
        if (overlayData != null) {
            (binding.overlay as? CyraVio<CyraVioData?>)?.setItem(overlayData)
            binding.overlay.visibility = View.VISIBLE
        } else {
            binding.overlay.visibility = View.GONE
        }
    }
}
