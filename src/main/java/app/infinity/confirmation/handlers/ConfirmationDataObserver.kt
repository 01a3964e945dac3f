/*
 * Reacts to confirmation data arriving. A non-null value is rendered through handleSuccessState
 * and then one analytics event is sent, while null puts the view model into loading state 400.
 */
package app.infinity.confirmation.handlers

import app.infinity.confirmation.models.InfinityConfirmationResponse
import androidx.lifecycle.Observer as s
import com.application.zomato.infinity.confirmation.views.InfinityConfirmationActivity
import infinity.booking.network.AnalyticsEvents

class ConfirmationDataObserver(val activity: InfinityConfirmationActivity) : s<Any?> {
    override fun onChanged(data: Any?) {
        if (data != null) {
            // Non-null values must be an InfinityConfirmationResponse, or the cast throws.
            InfinityConfirmationActivity.handleSuccessState(activity, data as InfinityConfirmationResponse)
            // isSuccess is read after handleSuccessState, so the choice uses whatever value it
            // holds then: the confirmation-loaded event when true, the detail-loaded event
            // otherwise.
            val eventName = when {
                activity.isSuccess -> AnalyticsEvents.bookingConfirmationPageLoaded
                else -> AnalyticsEvents.bookingDetailPageLoaded
            }
            activity.sendAnalyticsEvent(eventName)
        } else {
            InfinityConfirmationActivity.viewModelOf(activity).setLoadingState(400)
        }
    }
}
