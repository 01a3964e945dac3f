/*
 * Finishes the confirmation activity on any click of the view it is attached to.
 */
package app.infinity.confirmation.handlers

import android.view.View
import com.application.zomato.infinity.confirmation.views.InfinityConfirmationActivity

class CloseClickListener(private val activity: InfinityConfirmationActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
