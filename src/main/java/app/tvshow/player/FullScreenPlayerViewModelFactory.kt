/*
 * Builds the player page view model for a ViewModelProvider, backing it with a repository made
 * from the activity's page data and the intent's query_params extra. Because the extra is cast
 * with as?, a missing extra or one of another type passes null parameters instead of throwing. The
 * result is cast to T without checking modelClass.
 */
package app.tvshow.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity
import app.library.ordering.base.watch.player.FullScreenVideoPlayer1Repository
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageVM

class FullScreenPlayerViewModelFactory(private val activity: FullScreenVideoPlayer1Activity) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return FullScreenVideoPlayer1PageVM(FullScreenVideoPlayer1Repository(activity.pageData, activity.getIntent().getSerializableExtra("query_params") as? HashMap<String, String>)) as T
    }
}
