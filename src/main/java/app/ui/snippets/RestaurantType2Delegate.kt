/*
 * Provides the delegate for V2RestaurantCardDataType2 items. Each holder wraps a new
 * ZV2RestaurantCardType2 built with the delegate's interaction, which may be null, and gets
 * MATCH_PARENT width and WRAP_CONTENT height. No span count is passed to ViewWidthDelegate.
 */
package app.ui.snippets

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feature.horizontaloverlay.DelegatingViewHolder
import app.feature.horizontaloverlay.ViewWidthDelegate
import com.zomato.ui.lib.organisms.snippets.rescards.vtype2.V2RestaurantCardDataType2
import com.zomato.ui.lib.organisms.snippets.rescards.vtype2.ZV2RestaurantCardType2

class RestaurantType2Delegate(
    private val interaction: ZV2RestaurantCardType2.Interaction?
) : ViewWidthDelegate<V2RestaurantCardDataType2>(V2RestaurantCardDataType2::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ZV2RestaurantCardType2(parent.context, interaction = interaction).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }.let { DelegatingViewHolder(it, it) }
    }
}
