/*
 * Forwards a click on the retry control to ProfileViewModel.refreshIfStale and ignores the view.
 */
package app.feed.items

import android.view.View
import app.callbacks3.ClickListener

internal class NcvRetryListener(private val viewModel: ProfileViewModel) : ClickListener {
    override fun onClick(view: View?) {
        viewModel.refreshIfStale()
    }
}
