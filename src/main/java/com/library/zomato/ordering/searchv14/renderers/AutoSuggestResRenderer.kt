/*
 * Binds a restaurant auto-suggest card into a recycler row. bindView first stores the renderer
 * data and the card's resCardData on the ResViewHolder, and every later step reads them back
 * through the holder. Those steps set the image overlay, the background and the image, then three
 * text lines, the ad tag, the first rating item, a dimmed look for error states and rows of action
 * buttons. ResClickListener and bindMultilineButton receive the holder, so they see the fields set
 * at the start.
 */
package com.library.zomato.ordering.searchv14.renderers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.ui.view.extensions.util.ViewUtils
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.map.RecentSearchCallback
import app.search.autosuggest.holders.ResClickListener
import app.search.autosuggest.holders.ResViewHolder
import app.feature.horizontaloverlay.TrackableViewRenderer
import app.tracking.TrackingSource
import com.library.zomato.ordering.searchv14.data.AutoSuggestData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.zimageloader.ZImageLoader

class AutoSuggestResRenderer(
    val interactionListener: RecentSearchCallback? = null
) : TrackableViewRenderer<AutoSuggestResRenderer.Data, RecyclerView.ViewHolder>(Data::class.java) {

    data class Data(val autoSuggestData: AutoSuggestData.ResCard) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ResViewHolder(parent, interactionListener)
    }

    override fun bindView(data: Data, holder: RecyclerView.ViewHolder?) {
        super.bindView(data, holder)
        holder as ResViewHolder?
        if (holder == null) return
        // These two assignments must come before everything else, because each later step reads
        // holder.data or holder.rendererData.
        holder.rendererData = data
        holder.data = data.autoSuggestData.resCardData
        ViewUtils.setupOverlay(holder.overlayView, holder.overlayIcon, holder.data?.image?.overlayIcon)
        ZResCardBaseHelper.bindBackground(holder.resIcon, holder.data?.image)
        // Passes the card's image URL and a placeholder drawable built from the card's placeholder
        // colour.
        ZImageLoader.loadUrlWithDrawable(
            holder.resIcon,
            null,
            holder.data?.image?.url,
            0,
            ViewUtils.getPlaceholderDrawable(holder.data?.image?.placeHolderColor, holder.resIcon)
        )
        // The title uses text type 24 with the primary colour. The subtext and info text below use
        // type 13 with the secondary colour.
        ViewUtils.setZTextData(
            holder.title,
            ZTextData.create(24, holder.data?.name, textColorAttr = android.R.attr.textColorPrimary)
        )
        ViewUtils.setZTextData(
            holder.subText,
            ZTextData.create(13, holder.data?.subtext, textColorAttr = android.R.attr.textColorSecondary)
        )
        ViewUtils.setZTextData(
            holder.infoText,
            ZTextData.create(13, holder.data?.infoText, textColorAttr = android.R.attr.textColorSecondary)
        )
        // adTag is nullable, so a layout without it skips this step. The tag shows only when isAd
        // is exactly true.
        holder.adTag?.visibility = if (holder.data?.isAd == true) View.VISIBLE else View.GONE
        // Only the first rating item is shown. A null or empty list hides the rating view.
        holder.data?.ratingSnippetItemData?.firstOrNull()?.let {
            holder.ratingView.visibility = View.VISIBLE
            holder.ratingView.setRatingSnippetItem(it)
        } ?: run {
            holder.ratingView.visibility = View.GONE
        }

        // Cards in an error state are drawn at 0.3 alpha. Other cards are reset to 1, so a reused
        // holder does not stay dimmed.
        if (holder.data?.errorState == true) {
            ViewUtils.setViewAlpha(holder.contentLayout, 0.3f, null)
        } else {
            ViewUtils.setViewAlpha(holder.contentLayout, 1f, null)
        }

        holder.contentLayout.setOnClickListener(ResClickListener(holder))
        val multilineActionBtnData = holder.rendererData.autoSuggestData.resCardData?.multilineActionButton
        // Rows inflated in an earlier bind are removed first; otherwise rebinding a reused holder
        // would add buttons after the old ones.
        holder.ctaLayout.removeAllViews()
        if(multilineActionBtnData.isNullOrEmpty()) {
            holder.flexboxGroup.visibility = View.GONE
        }else {
            holder.flexboxGroup.visibility = View.VISIBLE
            // Each row holds up to two action buttons, left and right
            multilineActionBtnData.chunked(2).forEach { pair ->
                val leftButtonData = ViewUtils.getOrNull(pair, 0)
                // For five buttons, chunked(2) gives [a,b], [c,d], [e]. The last chunk has no
                // entry at index 1.
                val rightButtonData = ViewUtils.getOrNull(pair, 1)
                val layoutInflater = LayoutInflater.from(holder.itemView.context)
                // Inflated with attachToRoot false; the row is added to ctaLayout explicitly at
                // the end of the loop.
                val multiCtaLayout = layoutInflater.inflate(LayoutIds.layout_multicta_holder, holder.ctaLayout, false) as ViewGroup

                val leftContainer = multiCtaLayout.findViewById<ViewGroup>(ViewIds.leftButton)
                val rightContainer = multiCtaLayout.findViewById<ViewGroup>(ViewIds.rightButton)

                holder.bindMultilineButton(leftContainer, leftButtonData)
                holder.bindMultilineButton(rightContainer, rightButtonData)

                holder.ctaLayout.addView(multiCtaLayout)
            }
        }
    }

    /**
     * The tracking source is the card's resCardData, so a card without it gives null.
     */
    override fun getTrackingDataProvider(data: Data): TrackingSource? = (data as? Data)?.autoSuggestData?.resCardData
}
