/*
 * Builds the player's view model for any requested class. It wraps a PlaylistViewModel created
 * from the activity intent's "queryParams" extra. A missing extra, or one that is not a HashMap,
 * passes null.
 */
package app.watch.player2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.FullScreenVideoPlayer2Activity
import java.util.HashMap

class PlayerViewModelFactory(
    private val activity: FullScreenVideoPlayer2Activity
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return PlayerViewModel(
            PlaylistViewModel(
                activity.intent?.getSerializableExtra("queryParams") as? HashMap<String, String>
            )
        ) as T
    }
}
