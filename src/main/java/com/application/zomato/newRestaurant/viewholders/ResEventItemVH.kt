/*
 * Holds the views of an event list item and sets up a nested tag list inside it. The views are
 * looked up once, at construction. The tag list is a single horizontal row fed by adapter, which
 * renders tags with TagVR. Listener is the callback type for a selected item given as a string.
 */
package com.application.zomato.newRestaurant.viewholders

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.restaurant.renderers.TagVR
import app.resources5.ViewIds
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.helper.GridItemDecoration
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class ResEventItemVH(view: View, val listener: Listener?) : RecyclerView.ViewHolder(view) {
    val titleText: ZTextView = view.findViewById(ViewIds.title)
    val subtitleText: ZTextView = view.findViewById(ViewIds.subtitle)
    val eventTags: RecyclerView = view.findViewById(ViewIds.eventTags)
    val timingsText: ZTextView = view.findViewById(ViewIds.timings)
    val eventImage: ZRoundedImageView = view.findViewById(ViewIds.eventImage)
    /**
     * Created for each holder and attached to eventTags in init.
     */
    val adapter: UniversalAdapter = UniversalAdapter(listOf(TagVR()))

    init {
        eventTags.apply {
            // Lets tags draw into the list's padding instead of being clipped at its edge.
            clipToPadding = false
            // A span count of 1 with HORIZONTAL orientation gives one row that scrolls sideways.
            layoutManager = GridLayoutManager(view.rootView.context, 1, GridLayoutManager.HORIZONTAL, false)
            adapter = this@ResEventItemVH.adapter
            // The predicate is false only for position 0, so the decoration treats the first tag
            // differently from the others.
            addItemDecoration(GridItemDecoration(context) { position ->
                position != 0
            })
        }
    }

    /**
     * A selection arrives as a nullable string.
     */
    interface Listener {
        fun onItemSelected(item: String?)
    }
}
