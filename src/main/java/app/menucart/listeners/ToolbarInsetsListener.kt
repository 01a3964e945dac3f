/*
 * Pushes the toolbar below the system bars by padding its top with the window's top inset. Left,
 * right and bottom padding are set to 0, and the insets are returned unconsumed.
 */
package app.menucart.listeners

import android.view.View
import android.view.WindowInsets
import androidx.appcompat.widget.Toolbar
import com.library.zomato.ordering.menucart.views.BaseEDVFragment
import app.view.ids.ViewIds

class ToolbarInsetsListener(private val baseFragment: BaseEDVFragment) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val toolbar = baseFragment.requireView().findViewById<Toolbar>(ViewIds.toolbar)
        toolbar.setPadding(0, insets.systemWindowInsetTop, 0, 0)
        return insets
    }
}
