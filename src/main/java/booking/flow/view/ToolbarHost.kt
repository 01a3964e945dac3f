/*
 * Declares the toolbar operations a host provides: access to its ActionBar, a navigation click
 * listener, title and menu changes, full setup from a Toolbar, and hiding the toolbar.
 */
package booking.flow.view

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

interface ToolbarHost {
    // ACTION BAR
    fun getToolbarActionBar(): ActionBar

    fun setNavigationListener(listener: View.OnClickListener)

    fun setupToolbar(toolbar: Toolbar, title: String, showBack:Boolean, menuRes : Int)

    fun setMenu(menuRes: Int)

    fun setTitle(title: String)

    fun hideToolbar()
}
