/*
 * Retries the detail load on a click by asking the view model's repository to fetch details again.
 */
package app.tvshow.detail

import android.view.View
import app.callbacks3.ClickListener

class DetailRetryClickListener(private val viewModel: TvShowDetailViewModel) : ClickListener {
    override fun onClick(view: View?) {
        viewModel.repository.fetchDetails()
    }
}
