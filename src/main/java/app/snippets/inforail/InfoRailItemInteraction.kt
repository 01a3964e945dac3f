package app.snippets.inforail

import app.video.snippet.VideoSelectiveControlsRenderer.VideoSelectiveListener
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData

/**
 * Click callback for info rail items, plus the selective video callbacks it inherits.
 */
interface InfoRailItemInteraction : VideoSelectiveListener {
    /**
     * Trigger ItemType click
     *
     * @param item Info rail ItemType
     */
    fun onItemClicked(item: RailItemsData?)
}
