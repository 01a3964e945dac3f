/*
 * Retries loading of the full-screen player page by asking the view model's repository to fetch
 * its data again.
 */
package app.tvshow.player

import android.view.View
import app.callbacks3.ClickListener
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageVM

class VmRetryClickListener(private val owner: FullScreenVideoPlayer1PageVM): ClickListener {
    override fun onClick(view: View?) {
        owner.repository.fetchData()
    }
}
