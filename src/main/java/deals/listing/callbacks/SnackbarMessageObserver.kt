/*
 * Shows each non-null emitted value as a long Snackbar anchored to the fragment's coordinator
 * layout. The value is cast to String, and null emissions show nothing.
 */
package deals.listing.callbacks

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import com.application.zomato.R
import com.application.zomato.deals.dealsListing.view.DealsPageFragment
import com.google.android.material.snackbar.Snackbar

class SnackbarMessageObserver<T>(val fragment: DealsPageFragment) : Observer<T> {

    override fun onChanged(data: T?) {
        (data as String?)?.let {
            Snackbar.make(
                    fragment.requireView().findViewById<CoordinatorLayout>(R.id.coordinator),
                    it,
                    Snackbar.LENGTH_LONG
            ).show()
        }
    }
}
