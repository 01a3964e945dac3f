/*
 * Passes each non-null value, which must be an InteractionModel, to the activity's handleItemClick
 * and ignores null values.
 */
package app.infinity.confirmation.handlers

import app.rating.interaction.InteractionModel
import androidx.lifecycle.Observer as s
import com.application.zomato.infinity.confirmation.views.InfinityConfirmationActivity

class InfinityDataObserver(private val activity: InfinityConfirmationActivity) : s<Any?> {
    override fun onChanged(data: Any?) {
        if (data != null) {
            InfinityConfirmationActivity.handleItemClick(activity, data as InteractionModel)
        }
    }
}
