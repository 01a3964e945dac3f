/*
 * For each emitted table review init model, publishes a suborder-placed event and starts the table
 * review screen in a fresh task, then dismisses the fragment and closes its host. A detached
 * fragment or a finishing or destroyed activity skips all of this.
 */
package app.dine.suborder.cart.listeners

import android.content.Intent
import androidx.lifecycle.Observer
import app.events.BusEvent
import app.events.EventBus
import app.analytics2.CrystalCheckoutKey
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewActivity
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewInitModel

class TableReviewObserver(private val fragment: DineSuborderCartFragment): Observer<DineTableReviewInitModel> {
    override fun onChanged(data: DineTableReviewInitModel) {
        if (!fragment.isAdded)
            return
        val activity = fragment.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed)
            return
        EventBus.publish(
            BusEvent(
                CrystalCheckoutKey,
                "dine_event_suborder_placed"
            )
        )
        val intent = DineTableReviewActivity.createIntent(activity, data)
        // Combined with CLEAR_TASK, this clears the existing task, so the current activity and its
        // back stack are removed when the review screen starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        fragment.dismiss()
        fragment.host?.close()
    }
}
