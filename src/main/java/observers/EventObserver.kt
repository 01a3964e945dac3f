package observers

import androidx.lifecycle.Observer
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity

/**
 * The TV-show full-screen player's events (FullScreenVideoPlayer1Activity): 0 the browse sheet was dismissed,
 * 1 the videos were laid out again (the player rebinds), 2 a tile of the sheet was tapped (its video now plays,
 * so the sheet closes), 3 the player's full-screen button (the screen turns).
 */
class EventObserver(private val type: Int, private val activity: FullScreenVideoPlayer1Activity) : Observer<Void?> {
    override fun onChanged(t: Void?) {
        when (type) {
            0 -> activity.viewModel?.isBottomSheetVisible = false
            1 -> activity.binding?.invalidateAll()
            2 -> activity.dismissBottomSheet()
            3 -> activity.toggleOrientation()
        }
    }
}
