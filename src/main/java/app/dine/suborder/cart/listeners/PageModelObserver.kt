/*
 * Passes each non-null page model to the fragment's static onPageModel handler. Null emissions are
 * dropped, and the fragment's state is not checked here.
 */
package app.dine.suborder.cart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageModel
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment

class PageModelObserver(private val fragment: DineSuborderCartFragment): Observer<DineSuborderCartPageModel?> {
    override fun onChanged(model: DineSuborderCartPageModel?) {
        model?.let { DineSuborderCartFragment.onPageModel(fragment, it) }
    }
}
