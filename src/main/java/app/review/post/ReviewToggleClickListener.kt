/*
 * On tap, reloads review data through the presenter's repository for its resId and identifier, and
 * does nothing when offline. isSubmitting becomes true only when resId is 0.
 */
package app.review.post

import android.view.View
import app.network.util.NetworkUtils

class ReviewToggleClickListener(@JvmField val presenter: ReviewPostPresenter) : View.OnClickListener {

    override fun onClick(view: View) {
        if (NetworkUtils.isNetworkAvailable()) {
            presenter.setLoading(false)
            presenter.isSubmitting = (presenter.resId == 0)
            presenter.fragmentListener?.showLoader(true)
            presenter.repository?.loadData(presenter.resId, presenter.identifier)
        }
    }
}
