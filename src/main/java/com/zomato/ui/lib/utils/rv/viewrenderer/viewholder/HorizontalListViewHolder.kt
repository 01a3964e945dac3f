/*
 * Holds a horizontally scrolling nested list inside a RecyclerView item. Init finds the
 * SushiRecyclerView, gives it the grid layout manager from createLayoutManager and adds uniform
 * spacing. The layout manager's span provider reads items through the adapter field. That field is
 * set before init runs because property initializers run in declaration order.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.Dimen
import app.ResourceIds
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.rv.anim.SpacingItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.SushiRecyclerView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class HorizontalListViewHolder(view: View, universalRendererList: MutableList<in TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>) : RecyclerView.ViewHolder(view) {

    var layoutManager: RecyclerView.LayoutManager
    val adapter = UniversalAdapter(universalRendererList)
    /**
     * The lambda looks up the list view on every call and ignores the position, so every item gets
     * the same spacing.
     */
    val decoration = SpacingItemDecoration(BaseSpacingConfigurationProvider({ position: Int -> itemView.findViewById<SushiRecyclerView>(ResourceIds.recyclerView).resources.getDimensionPixelSize(Dimen.sushi_spacing_base) }))

    init {
        val recyclerView = itemView.findViewById<SushiRecyclerView>(ResourceIds.recyclerView)
        layoutManager = createLayoutManager()
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.addItemDecoration(decoration)
    }

    fun createLayoutManager(): SpanLayoutConfigGridLayoutManager {

        val spacingConfigurationProvider = object : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
            override fun getSpanItem(position: Int): Any? {
                return adapter.getItem(position)
            }
        }
        val layoutManager = SpanLayoutConfigGridLayoutManager(itemView.context, orientation = RecyclerView.HORIZONTAL, spanItemProvider = spacingConfigurationProvider)

        // Child views return to the recycled pool when the list is detached from the window,
        // instead of staying attached to this layout manager.
        layoutManager.recycleChildrenOnDetach = true

        return layoutManager
    }
}
