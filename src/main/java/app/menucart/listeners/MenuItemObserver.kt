/*
 * An observer that ignores every menu item value; it exists only to be registered on menu item
 * data.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.data.ZMenuItem

object MenuItemObserver : Observer<ZMenuItem?> {

    override fun onChanged(item: ZMenuItem?) = Unit
}
