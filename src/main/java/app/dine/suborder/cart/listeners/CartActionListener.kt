/*
 * Maps special instruction row events onto the view model. The cross button acts as a back press,
 * and tapping the instruction shows the loader.
 */
package app.dine.suborder.cart.listeners

import app.cart.holders.SpecialInstructionViewHolder
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment

class CartActionListener(private val fragment: DineSuborderCartFragment): SpecialInstructionViewHolder.SpecialInstructionListener {
    override fun onCrossClicked() {
        fragment.viewModel?.onBackPressed()
    }

    override fun onSpecialInstructionClicked() {
        fragment.viewModel?.showLoader()
    }
}
