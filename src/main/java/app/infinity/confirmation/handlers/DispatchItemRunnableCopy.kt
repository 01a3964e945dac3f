/*
 * Holds a confirmation response and, each time it runs, passes it to bindResponse on the view
 * model that viewModelOf returns for the stored activity.
 */
package app.infinity.confirmation.handlers

import app.infinity.confirmation.models.InfinityConfirmationResponse
import com.application.zomato.infinity.confirmation.views.InfinityConfirmationActivity

class DispatchItemRunnableCopy(private val activity: InfinityConfirmationActivity, private val item: InfinityConfirmationResponse) : Runnable {
    override fun run() {
        InfinityConfirmationActivity.viewModelOf(activity).bindResponse(item)
    }
}
