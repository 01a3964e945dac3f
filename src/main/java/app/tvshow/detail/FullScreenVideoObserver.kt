/*
 * Each value this observer receives opens the full-screen video player activity. The value is
 * passed under the "page_data" extra, so the player reads it by that key.
 */
package app.tvshow.detail

import android.content.Intent
import androidx.lifecycle.Observer
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageData
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity

class FullScreenVideoObserver(val activity: TvShowDetailActivity) : Observer<Any> {

    override fun onChanged(fullScreenVideoPlayer1PageData: Any?) {

        // A null value still launches the player, with a null extra; a value of any other type
        // makes the cast throw.
        val data = fullScreenVideoPlayer1PageData as FullScreenVideoPlayer1PageData?
        val ctx = activity
        val intent = Intent(ctx, FullScreenVideoPlayer1Activity::class.java)
        intent.putExtra("page_data", data)
        ctx.startActivity(intent)

    }
}
