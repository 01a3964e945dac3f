package app.kit.ui.view.ext.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * View helpers of the video list screens.
 */
object ViewUtils {

    /** Scrolls the list smoothly to the item at the given adapter position. */
    fun smoothScrollToPosition(recyclerView: RecyclerView, position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }
}
