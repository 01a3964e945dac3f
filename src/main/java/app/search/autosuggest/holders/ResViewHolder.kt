/*
 * Binds one res card row of the auto-suggest list, with views inflated once and cached in fields.
 * Callers set rendererData and data, and bindMultilineButton wires each optional multiline button
 * group. A button tap resolves the deeplink through getDeeplinkUrl and copies matching tracking
 * payloads from the res card onto the button. It then reports tracking and notifies the
 * RecentSearchCallback with data's recent search and secondary click values.
 */
package app.search.autosuggest.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.map.RecentSearchCallback
import com.library.zomato.ordering.searchv14.data.AutoSuggestData
import com.library.zomato.ordering.searchv14.renderers.AutoSuggestResRenderer
import com.library.zomato.ordering.uikit.UIKitDataTrackerProviderImpl
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZRoundedImageView
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.snippets.RatingSnippetItem
import d.k.d.j.e.k.O2
import d.k.d.j.e.k.b5
import d.k.d.j.e.k.c4
import d.k.d.j.e.k.l4
import d.k.d.j.e.k.s3

class ResViewHolder(
    parent: ViewGroup,
    val listener: RecentSearchCallback? = null,
) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            LayoutIds.layout_auto_suggest_res_v14,
            parent,
            false
        )
    ) {

    /**
     * Must be assigned before any multiline button is tapped. MultilineButtonClickListener reads
     * it unconditionally, and an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var rendererData: AutoSuggestResRenderer.Data
    val contentLayout: ViewGroup = itemView.findViewById<ConstraintLayout>(ViewIds.content)
    val resIcon: AppCompatImageView = itemView.findViewById<ZRoundedImageView>(ViewIds.res_icon)
    val flexboxGroup: Group = itemView.findViewById(ViewIds.flexboxGroup)
    val ctaLayout: LinearLayout = itemView.findViewById(ViewIds.linearCtaLayout)

    val title = itemView.findViewById<ZTextView>(ViewIds.title)
    val subText = itemView.findViewById<ZTextView>(ViewIds.subText)
    val infoText = itemView.findViewById<ZTextView>(ViewIds.infoText)
    val adTag: ZTag = itemView.findViewById(ViewIds.adTag)
    val overlayView = itemView.findViewById<View>(ViewIds.overlayView)
    val overlayIcon = itemView.findViewById<ZIconFontTextView>(ViewIds.overlayIcon)
    val ratingView: RatingSnippetItem = itemView.findViewById(ViewIds.ratingViewHorizontal)
    /**
     * Read at click time by both click listeners; when it is null, the callback receives null
     * recent search and secondary action values.
     */
    var data: AutoSuggestData.Data? = null

    /**
     * Handles a tap on a multiline button group, and does nothing unless the button's click action
     * yields a non-empty deeplink.
     */
    class MultilineButtonClickListener(
        private val button: AutoSuggestData.MultilineActionButton,
        private val holder: ResViewHolder,

        @Suppress("UNUSED_PARAMETER")
        private val group: ViewGroup,
        private val trackingButton: AutoSuggestData.MultilineActionButton,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            holder.getDeeplinkUrl(button.clickAction).takeIf { it.isNotEmpty() }
                ?.let { deeplink ->
                    // Copy the matching common payload from the res card's tracking data
                    trackingButton.trackingDataList?.forEach { trackingData ->
                        val table = trackingData.tableName
                        // Table names are matched ignoring case, so a button entry for "orders"
                        // takes the payload of a res card entry "ORDERS". Entries with a null
                        // table name never match, and unmatched entries keep their own payload.
                        holder.rendererData.autoSuggestData.resCardData?.trackingDataList
                            ?.find { table?.equals(it.tableName, ignoreCase = true) == true }
                            ?.commonPayload
                            ?.let { trackingData.commonPayload = it }
                    }
                    // Runs after the payload copy, so it sees the updated entries, and before the
                    // callback is notified.
                    UIKitDataTrackerProviderImpl.b5(trackingButton.trackingDataList, trackingButton.cleverTapTrackingDataList)
                    holder.listener?.onRecentSearchSelected(
                        deeplink,
                        holder.data?.recentSearchData,
                        holder.data?.secondaryClickActions
                    )
                }
        }
    }


    /**
     * Called once per holder with the overlay colour and micro spacing, rather than on each bind.
     */
    init {
        overlayView.c4(
            ResourceUtils.getColor(ColorRes.overlay_auto_suggest_res),
            ResourceUtils.getDimension(DimenRes.sushi_spacing_micro)
        )
    }

    /**
     * Always returns a non-null String; for a non-deeplink action, a null URL is what reaches O2.
     */
    fun getDeeplinkUrl(data: ActionItemData?): String =
        (data?.actionData as? DeeplinkActionData)?.url.O2()

    /**
     * Shows and wires group for a non-null button, or sets it to GONE when the button is null.
     */
    fun bindMultilineButton(
        group: ViewGroup,
        button: AutoSuggestData.MultilineActionButton?,
    ) {
        if (button != null) {
            // In the error state, the red title and subtitle colours are swapped for greys.
            val titleColor = if (button.errorState) ColorRes.sushi_grey_500 else ColorRes.sushi_red_400
            val subtitleColor = if (button.errorState) ColorRes.sushi_grey_400 else ColorRes.sushi_red_300
            group.findViewById<ZTextView>(ViewIds.title)?.l4(
                ZTextData.create(13, button.titleData, colorRes = titleColor)
            )
            group.findViewById<ZTextView>(ViewIds.subtitle)?.l4(
                ZTextData.create(12, button.subTitleData, colorRes = subtitleColor)
            )

            if (button.errorState) {
                group.s3(0.5f, null)
            }
            // The listener is replaced on every bind, so a recycled group acts on the button it
            // currently shows.
            group.setOnClickListener(ResViewHolder.MultilineButtonClickListener(button, this, group, button))
            group.isVisible = true
        } else {
            group.isGone = true
        }
    }
}
