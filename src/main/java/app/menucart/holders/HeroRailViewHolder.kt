/*
 * Holds hero rail state for a RecyclerView row: the bound data, a cached width, the snippet
 * interaction that the listeners call into, and an item width derived from the screen.
 */
package app.menucart.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ResourceUtils
import app.view.ids.DimenRes
import com.library.zomato.ordering.menucart.rv.data.HeroRailRVData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ZImageTextSnippetType38

class HeroRailViewHolder(itemView: View, interaction: ZImageTextSnippetType38.ImageTextInteraction) :
    RecyclerView.ViewHolder(itemView) {

    var heroRailData : HeroRailRVData? = null
    var cachedWidth = 0
    var interaction: ZImageTextSnippetType38.ImageTextInteraction? = interaction

    var screenWidth = ViewUtils.getScreenWidth()
    /**
     * Computed once per holder as the screen width minus twice the base spacing minus a fifth of
     * the screen, for example 1080 - 2*16 - 216 = 832 px.
     */
    var itemWidth =
        screenWidth - (ResourceUtils.getDimensionPixelOffset(DimenRes.sushi_spacing_base) * 2) - screenWidth / 5
}
