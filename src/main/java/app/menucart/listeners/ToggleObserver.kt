/*
 * Refreshes the owner's cart on every emission; the Boolean itself, even false or null, is
 * ignored.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import app.menu.combo.viewmodel.MenuFpaActions

class ToggleObserver(
    private val owner: MenuFpaActions
) : Observer<Boolean?> {

    override fun onChanged(refresh: Boolean?) {
        owner.refreshCart()
    }
}
