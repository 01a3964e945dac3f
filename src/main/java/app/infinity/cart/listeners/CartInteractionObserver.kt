/*
 * Passes each non-null value on to the cart's handleEvent and ignores nulls.
 */
package app.infinity.cart.listeners

import app.rating.interaction.InteractionModel
import androidx.lifecycle.Observer
import com.application.zomato.infinity.cart.views.BottomSheetInfinityCart

class CartInteractionObserver<T>(private val cart: BottomSheetInfinityCart) : Observer<T?> {
    public override fun onChanged(t: T?) {
        // A non-null value that is not an InteractionModel makes this cast throw.
        val interactionModel = t as InteractionModel?
        if (interactionModel != null) {
            cart.handleEvent(interactionModel)
        }
    }
}
