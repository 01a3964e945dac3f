/*
 * Creates holders for ZDealsOptionalInfoData items. Each holder wraps a new ZDealsOptionalInfo
 * view that gets the adapter's optional dismiss listener and full-width, wrap-content layout
 * params.
 */
package app.deals.snippets.viewholder

import android.view.ViewGroup
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.application.zomato.deals.dealsListing.view.snippets.ZDealsOptionalInfo
import com.application.zomato.deals.dealsListing.view.snippets.ZDealsOptionalInfoData

/**
 * One listener instance is handed to every view this adapter creates, and a null listener is
 * passed through unchanged.
 */
class OptionalInfoAdapter(
    private val listener: ZDealsOptionalInfo.DismissListener? = null
) : ViewWidthDelegate<ZDealsOptionalInfoData>(ZDealsOptionalInfoData::class.java) {

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder<ZDealsOptionalInfoData> =
        ZDealsOptionalInfo(
            parent.context,
            listener = listener
        ).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }.let {
            // The same view fills both holder arguments.
            DelegatingViewHolder(it, it)
        }

}
