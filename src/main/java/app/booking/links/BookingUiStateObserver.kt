/*
 * Passes each non-null InteractionModel it receives to InfinityBookingActivity.onActionResult for
 * this activity and ignores null values.
 */
package app.booking.links

import androidx.lifecycle.Observer
import com.application.zomato.infinity.booking.views.InfinityBookingActivity
import app.rating.interaction.InteractionModel

class BookingUiStateObserver<T>(val activity: InfinityBookingActivity) : Observer<T> {
    override fun onChanged(interactionModel: T) {
        val model = interactionModel as InteractionModel?
        model?.let {
            InfinityBookingActivity.onActionResult(activity, it)
        }
    }
}
