/*
 * Forwards each emitted call-server state to the fragment's view model. A value of another type
 * fails the cast, and the update is dropped when there is no view model.
 */
package dine.tablereview.view

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewFragment
import com.library.zomato.ordering.menucart.models.CallServerStates

class CallServerObserver<T>(val fragment: DineTableReviewFragment) : Observer<T> {
    override fun onChanged(t: T) {
        fragment.viewModel?.onServerCallStates(t as CallServerStates)
    }
}
