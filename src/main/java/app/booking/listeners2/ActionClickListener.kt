/*
 * Forwards a view click to the booking view model as an interaction carrying a blank
 * ActionItemData.
 */
package app.booking.listeners2

import android.view.View
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.booking.viewmodels.InfinityBookingViewModel
import com.zomato.ui.lib.data.action.ActionItemData

class ActionClickListener(private val mViewModel: InfinityBookingViewModel) : View.OnClickListener {
    override fun onClick(v: View) {
        // Setting value directly must happen on the main thread.
        mViewModel.liveDataViewInteraction.value = InteractionModel(ActionItemData())
    }
}
