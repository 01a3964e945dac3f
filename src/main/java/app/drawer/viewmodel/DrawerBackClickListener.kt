/*
 * Handles a click by popping the top entry of the host activity's fragment back stack.
 */
package app.drawer.viewmodel

import android.view.View
import com.application.zomato.user.drawer.DrawerFragment

class DrawerBackClickListener(val fragment: DrawerFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Nothing happens when the fragment has no activity.
        fragment.activity?.supportFragmentManager?.popBackStack()
    }
}
