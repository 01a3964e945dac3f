/*
 * Reacts to a list of pills paired with a visibility flag by updating the fragment's adapter,
 * pills list and shadow, then queuing a scroll back to the first pill.
 */
package review.display.observer

import android.view.View
import androidx.lifecycle.Observer
import app.resources3.ListUtils
import com.application.zomato.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlinx.android.synthetic.main.review_display_fragment.*

/**
 * PillsObserver
 * Observer for pills visibility
 */
class PillsObserver<T : UniversalRvData>(val fragment: ReviewDisplayFragment) :
    Observer<Pair<List<T>, Boolean>> {

    override fun onChanged(pair: Pair<List<T>, Boolean>) {
        val (pills, isPillsVisible) = pair
        // When the flag is false, only the adapter is refreshed; the items and the views'
        // visibility stay as they were.
        if (!isPillsVisible) {
            fragment.adapter?.notifyDataSetChanged()
        } else {
            if (ListUtils.isNullOrEmpty(pills)) {
                // Clears only when the adapter holds items, so an already empty adapter is not
                // cleared again.
                if ((fragment.adapter?.itemCount ?: 0) > 0) {
                    fragment.adapter?.clearItems()
                }
                fragment.pills_recyclerview?.visibility = View.GONE
                fragment.shadow?.visibility = View.GONE
            } else {
                fragment.adapter?.setItems(pills)
                fragment.pills_recyclerview?.visibility = View.VISIBLE
                fragment.shadow?.visibility = View.VISIBLE
            }
            // Posted rather than run now; the runnable checks that the list is still attached
            // before scrolling.
            fragment.pills_recyclerview?.post(
                ScrollPillsToTopRunnable(this)
            )
        }
    }
}
