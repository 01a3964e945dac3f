/*
 * Click listener that asks the activity's view model to play the default episode, and does nothing
 * when no view model is set yet.
 */
package app.tvshow.detail

import android.view.View
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity

class ActionClickListenerAlt(
        val activity: TvShowDetailActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.viewModel?.playDefaultEpisode()
    }
}
