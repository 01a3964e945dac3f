/*
 * On a click, posts the view model's current date-time item as an interaction, stamped with the
 * holder's position and tagged with the item's state.
 */
package app.booking.listeners2

import android.view.View
import app.rating.interaction.InteractionModel
import com.application.zomato.infinity.booking.viewmodels.MealBookDateTimeVM

class DateTimeClickListener(private val mViewModel: MealBookDateTimeVM) : View.OnClickListener {
    override fun onClick(v: View) {
        val itemData = mViewModel.itemData
        // With no bound item, the click is ignored.
        if (itemData != null) {
            itemData.position = mViewModel.position2
            val holderData = MealBookDateTimeVM.Companion.ItemDataHolder(itemData)

            mViewModel.viewInteraction.value = InteractionModel(holderData, itemData.currentState)
        }
    }
}
