/*
 * Binds a generic auto-suggest card into a recycler row. bindView fills the title, subtext and
 * info text, then sets the image overlay, the background and the image with a placeholder. Last,
 * it attaches a DeeplinkClickListener to the whole row view. Unlike the deeplink renderer, the
 * listener is set on every bind and gets the raw click action, which may be null, along with the
 * holder and the row data. getTrackingDataProvider returns the wrapped card.
 */
package com.library.zomato.ordering.searchv14.renderers

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.view.extensions.util.ViewUtils
import app.map.RecentSearchCallback
import app.search.autosuggest.holders.DeeplinkClickListener
import app.search.autosuggest.holders.GenericViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.tracking.TrackingSource
import com.library.zomato.ordering.searchv14.data.AutoSuggestData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zimageloader.ZImageLoader

class AutoSuggestionGenericRenderer(
    val interactionListener: RecentSearchCallback? = null

) : TrackableViewRenderer<AutoSuggestionGenericRenderer.Data, RecyclerView.ViewHolder>(AutoSuggestionGenericRenderer.Data::class.java) {

    data class Data(
        val data: AutoSuggestData.GenericCard
    ) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        GenericViewHolder(parent, interactionListener)

    override fun bindView(data: Data, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        // A holder of another type makes the cast throw. A null holder returns on the next line,
        // and after that the holder is smart-cast to GenericViewHolder.
        holder as GenericViewHolder?
        if (holder == null) return

        // The title uses text type 24 with the primary colour. The two lines below use type 13
        // with the secondary colour.
        ViewUtils.setZTextData(
            holder.title,
            ZTextData.create(24, data.data.name, textColorAttr = android.R.attr.textColorPrimary)
        )

        ViewUtils.setZTextData(
            holder.subtext,
            ZTextData.create(13, data.data.subText, textColorAttr = android.R.attr.textColorSecondary)
        )

        ViewUtils.setZTextData(
            holder.infoText,
            ZTextData.create(13, data.data.infoText, textColorAttr = android.R.attr.textColorSecondary)
        )
        // The overlay, background and image all read the same image object. When it is null, each
        // helper gets null values.
        ViewUtils.setupOverlay(holder.overlayView, holder.overlayIcon, data.data.image?.overlayIcon)
        ZResCardBaseHelper.bindBackground(holder.icon, data.data.image)
        ZImageLoader.loadUrlWithDrawable(
            holder.icon,
            null,
            data.data.image?.url,
            0,
            ViewUtils.getPlaceholderDrawable(data.data.image?.placeHolderColor, holder.icon)
        )

        val actionData = data.data.clickAction
        // The listener is replaced on every bind, so a reused row never keeps an earlier card's
        // action.
        holder.itemView.setOnClickListener(DeeplinkClickListener(holder, actionData, data))
    }

    /**
     * The wrapped card is the tracking source.
     */
    override fun getTrackingDataProvider(data: Data): TrackingSource? = (data as? Data)?.data
}
