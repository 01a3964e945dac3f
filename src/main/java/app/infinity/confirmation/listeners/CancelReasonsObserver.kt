/*
 * Passes each non-null value the observed LiveData emits to CancelReasonsViewModel.selectOption,
 * together with the view model given at construction. Null emissions are skipped.
 */
package app.infinity.confirmation.listeners

import androidx.lifecycle.Observer
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.confirmation.viewmodels.CancelReasonsViewModel

class CancelReasonsObserver<T>(private val viewModel: CancelReasonsViewModel) : Observer<T> {
    override fun onChanged(interactionModel: T) {
        (interactionModel as InteractionModel?)?.let {
            CancelReasonsViewModel.selectOption(viewModel, it)
        }
    }
}
