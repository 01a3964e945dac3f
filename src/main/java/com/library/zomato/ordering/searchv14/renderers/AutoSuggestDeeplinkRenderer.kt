/*
 * Binds a deeplink auto-suggest card into a recycler row. createViewHolder builds an
 * AutoSuggestDeeplinkViewHolder that holds the optional callback. bindView writes the card's name
 * on the button and attaches a click listener that carries the URL, the holder and the row data.
 * getClickView finds the same button by its id, and getTrackingDataProvider returns the wrapped
 * card as the tracking source.
 */
package com.library.zomato.ordering.searchv14.renderers

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import app.map.RecentSearchCallback
import app.search.autosuggest.holders.AutoSuggestDeeplinkViewHolder
import app.search.autosuggest.holders.DeeplinkClickListener2
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.tracking.TrackingSource
import com.library.zomato.ordering.searchv14.data.AutoSuggestData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class AutoSuggestDeeplinkRenderer(
    val interactionListener: RecentSearchCallback? = null

) : TrackableViewRenderer<AutoSuggestDeeplinkRenderer.Data, RecyclerView.ViewHolder>(AutoSuggestDeeplinkRenderer.Data::class.java) {

    /**
     * Row model wrapping one deeplink card; its class is passed to the superclass constructor.
     */
    data class Data(
        val data: AutoSuggestData.DeeplinkCard
    ) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AutoSuggestDeeplinkViewHolder(parent, interactionListener)

    override fun bindView(data: Data, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        // The cast throws if the holder is of another type. A null holder passes the cast and
        // returns on the next line, and after that the holder is smart-cast to the deeplink
        // holder.
        holder as AutoSuggestDeeplinkViewHolder?
        if (holder == null) return
        // A missing name sets an empty label, so the button never keeps text from an earlier
        // binding.
        holder.deeplinkButton.text = data.data.name?.text ?: ""
        // A click action whose data is not DeeplinkActionData gives null here, so it is handled
        // the same as having no URL.
        val actionData = data.data.clickAction?.actionData as? DeeplinkActionData
        // Only a non-empty deeplink URL gets a listener; otherwise the button has no click
        // listener.
        holder.deeplinkButton.setOnClickListener(null)
        actionData?.url?.let { url ->
            if (url.isNotEmpty()) {
                holder.deeplinkButton.setOnClickListener(DeeplinkClickListener2(url, holder, data))
            }
        }
    }

    /**
     * Returns null when the item view is null or has no view with that id.
     */
    override fun getClickView(itemView: View?): View? {
        return itemView?.findViewById<ZButton>(ViewIds.deeplink_button)
    }

    override fun getTrackingDataProvider(data: Data): TrackingSource? = (data as? Data)?.data
}
