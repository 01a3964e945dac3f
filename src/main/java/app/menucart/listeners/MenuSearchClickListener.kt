/*
 * A click asks the fragment's communicator to refresh the cart; with no communicator nothing
 * happens.
 */
package app.menucart.listeners

import android.view.View
import com.library.zomato.ordering.menucart.views.MenuFragment

class MenuSearchClickListener(private val fragment: MenuFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.communicator?.refreshCart()
    }

}
