/*
 * Shows emitted alert data as a dine dialog, but only while the fragment is attached and its
 * activity is alive. The action chosen in the dialog goes back to the view model.
 */
package dine.tablereview.view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewFragment
import com.zomato.ui.lib.data.action.AlertActionData

class AlertObserver<T>(val fragment: DineTableReviewFragment) : Observer<T> {
    override fun onChanged(t: T) {
        if (!fragment.isAdded) return
        val activity: FragmentActivity? = fragment.activity
        // If the context is bad, then return immediately.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val data = t as AlertActionData
        // The dialog callback's first argument becomes showAlert's message, paired with the same
        // alert data, and its second argument is ignored.
        DineUtils.showDineDialog(activity, data, { action, _ ->
            fragment.viewModel?.showAlert(action, data)
        })
    }
}
