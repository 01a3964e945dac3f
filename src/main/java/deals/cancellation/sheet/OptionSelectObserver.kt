/*
 * Handles an option tap. When the interaction's model is an option item, that item becomes the
 * view model's selected item and the list rebuilt by curateRvData is posted back to itemsLiveData.
 */
package deals.cancellation.sheet

import app.rating.interaction.InteractionModel
import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealCancellationAndPaymentDetails.domain.DealCancellationViewModel
import com.application.zomato.infinity.misc.viewmodels.OptionSelectKeyValueVM

class OptionSelectObserver(
    private val viewModel: DealCancellationViewModel
) : s<Any?> {
    override fun onChanged(value: Any?) {
        // Other model types are ignored, but a value that is not an InteractionModel makes the
        // cast throw.
        val item: OptionSelectKeyValueVM.Companion.ItemData? =
            ((value as InteractionModel).model as? OptionSelectKeyValueVM.Companion.ItemData)
        if (item != null) {
            viewModel.selectedItem = item
            viewModel.itemsLiveData.postValue(viewModel.curateRvData(item))
        }
    }
}
