/*
 * Treats each emitted pair as an item key and a count, and passes them to the owner's
 * setItemQuantity.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import app.menu.combo.viewmodel.MenuFpaActions

class PairArgsObserver(
    private val owner: MenuFpaActions
) : Observer<Pair<*, *>> {

    override fun onChanged(data: Pair<*, *>) {
        // The casts throw if the pair holds other types. toInt truncates fractions, e.g. 2.7
        // becomes 2.
        owner.setItemQuantity(data.first as String, (data.second as Number).toInt())
    }
}
