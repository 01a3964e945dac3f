/*
 * Holds one horizontal row: it builds a UniversalAdapter from the given renderers and, once at
 * construction, sets up the nested list's video player selector, cache manager and item spacing.
 * The renderer later attaches this adapter to the list in bindView.
 */
package app.horizontalcontainer

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.rv.anim.SpacingItemDecoration
import app.snippet.support.CacheManagerHolder
import app.util.ViewUtils
import com.zomato.ui.lib.organisms.snippets.video.selector.VideoPlayerSelector
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.NestedContainer
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class HorizontalContainerViewHolder(
    view: View,
    itemRenderers: MutableList<in TrackableViewRenderer<UniversalRvData, RecyclerView
    .ViewHolder>>
) : RecyclerView.ViewHolder(view) {

    /**
     * The renderer's bindView attaches this adapter to the nested list.
     */
    val adapter = UniversalAdapter(itemRenderers)

    init {

        itemView.findViewById<NestedContainer>(R.id.rv).run {

            playerSelector = VideoPlayerSelector.playerSelector
            cacheManager = CacheManagerHolder.cacheManager
            // Inside this object, adapter resolves to the nested list's own adapter, not the
            // holder's property, hence the cast. Spacing is taken from the item at the given
            // position only when that item is a SpacingConfiguration; with no such item, or an
            // index out of range, the result is null.
            addItemDecoration(object : SpacingItemDecoration.SpacingConfigProvider {
                override fun getSpacing(
                    position: Int,
                    view: View,
                    parent: RecyclerView
                ) = ViewUtils.getOrNull((adapter as? UniversalAdapter)?.items, position) as? SpacingConfiguration


            }.let { SpacingItemDecoration(it) })
        }
    }

}
