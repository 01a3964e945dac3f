/*
 * Watches the feedback request's Resource. On SUCCESS it calls the feedback handler's
 * updateFeedbackState with the view model's feedback section and false, sends a local
 * "booking_status_changed" broadcast and shows a thank-you toast. Null values and every other
 * status do nothing.
 */
package app.infinity.confirmation.handlers

import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer as s
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.application.zomato.R
import com.application.zomato.infinity.confirmation.views.InfinityConfirmationActivity
import com.zomato.commons.network.Resource

class FeedbackStatusObserver(val activity: InfinityConfirmationActivity) : s<Any?> {
    override fun onChanged(data: Any?) {
        // Non-null values must be a Resource, or the cast throws; null skips everything below.
        val resource = data as Resource<*>?
        if (resource != null) {
            val viewModel = InfinityConfirmationActivity.viewModelOf(activity)
            when (resource.status) {
                Resource.Status.SUCCESS -> viewModel.feedbackHandler.updateFeedbackState(viewModel.feedbackSection, false)
                else -> Unit
            }
            // Runs after the section update above, so the broadcast and toast follow that update.
            if (resource.status == Resource.Status.SUCCESS) {
                val broadcastManager = LocalBroadcastManager.getInstance(activity)
                broadcastManager.sendBroadcast(Intent("booking_status_changed"))
                Toast.makeText(activity, activity.getString(R.string.thank_you_for_feedback), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
