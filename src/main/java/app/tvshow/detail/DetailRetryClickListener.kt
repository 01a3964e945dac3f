package app.tvshow.detail

import android.view.View
import app.callbacks3.ClickListener

/**
 * Retry from the detail error state simply runs the fetch again.
 */
class DetailRetryClickListener(private val owner: TvShowDetailViewModel.RetryHandler) : ClickListener {
    override fun onClick(view: View?) {
        owner.viewModel.repository.fetchDetails()
    }
}
