/*
 * Reloads the playlist through the view model's repository when the error overlay's retry is
 * clicked.
 */
package app.watch.player2

import android.view.View
import app.callbacks3.ClickListener

class RetryClickListener(private val viewModel: PlayerViewModel) : ClickListener {
    override fun onClick(v: View?) {
        viewModel.repository.loadPlaylist()
    }
}
