/*
 * Factory that builds the cancel view model from the cancellation data in the sheet's arguments,
 * whatever model class is requested.
 */
package app.galvotro.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.galvotro.schedule.viewmodel.TicketCancelViewModel
import com.application.zomato.galvotro.v2.BottomSheetZLTicketCancel
import com.application.zomato.zomaland.v2.data.TicketCancelActionData

class TicketCancelViewModelFactory(
    private val cancelSheet: BottomSheetZLTicketCancel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Missing arguments, a missing key or a value of another type all pass null to the view
        // model.
        val cancellationData = cancelSheet.arguments?.getSerializable("cancellation_data") as? TicketCancelActionData
        @Suppress("UNCHECKED_CAST")
        return TicketCancelViewModel(cancellationData) as T
    }
}
