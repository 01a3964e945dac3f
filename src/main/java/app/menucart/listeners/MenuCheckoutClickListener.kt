/*
 * Handles a tap on the menu checkout control: when checkout is enabled, the title is
 * restaurant_context or there is no title, it calls r0.G2 with the activity; otherwise the title
 * is shown in a message dialog.
 */
package app.menucart.listeners

import android.text.TextUtils
import android.view.View
import com.library.zomato.ordering.menucart.views.MenuFragment
import d.k.d.j.e.k.r0

class MenuCheckoutClickListener(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val safeActivity = fragment.activity
        // Nothing happens once the activity is gone or finishing.
        if (safeActivity != null && !safeActivity.isFinishing) {
            if (fragment.viewModel?.isCheckoutEnabled() == true || "restaurant_context".contentEquals(this.fragment.viewModel?.currentTitle ?: "")) {
                r0.G2(safeActivity)
                return
            }
            if (!TextUtils.isEmpty(this.fragment.viewModel?.currentTitle)) {
                fragment.communicator!!.showMessageDialog(!TextUtils.isEmpty(this.fragment.viewModel?.currentTitle), this.fragment.viewModel?.currentTitle!!)
            } else {
                r0.G2(safeActivity)
            }
        }
    }

}
