/*
 * Passes each value this observer receives, null included, to the fragment's static
 * handleActionItem together with the fragment it was built with.
 */
package app.review.post

import androidx.lifecycle.Observer
import com.zomato.library.garsario.reviews.writereview.WriteReviewFragment
import com.zomato.ui.lib.data.action.ActionItemData

class WriteReviewActionObserver<T: ActionItemData?>(private val fragment: WriteReviewFragment) : Observer<T> {
    override fun onChanged(t: T) {
        WriteReviewFragment.handleActionItem(fragment, t)
    }

}
