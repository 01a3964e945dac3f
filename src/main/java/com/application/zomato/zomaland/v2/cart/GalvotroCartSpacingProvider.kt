/*
 * Works out the padding of each cart row in a RecyclerView by looking at the row's item and the
 * items just before and after it in a UniversalAdapter. Left and right padding are always the base
 * spacing. Top padding starts at the loose spacing and becomes the alone spacing when the previous
 * item is a MenuPromoData. Bottom padding is Int.MIN_VALUE unless a GalvotroCartItemData is
 * followed by a ZTextRvData. An item that is a SpacingConfigurationHolder with a non-null
 * configuration replaces both the top and the bottom value.
 */
package com.application.zomato.zomaland.v2.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.galvotro.v2.data.GalvotroCartItemData
import com.library.zomato.ordering.R
import com.library.zomato.ordering.menucart.rv.data.MenuPromoData
import app.resources3.ResourceUtils
import com.zomato.ui.lib.data.text.ZTextRvData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import app.rv.anim.SpacingItemDecoration

class GalvotroCartSpacingProvider : SpacingItemDecoration.SpacingConfigProvider {
    /**
     * Both dimensions are resolved once, when the provider is constructed, and are reused for
     * every row.
     */
    private val looseSpacing = ResourceUtils.dimen(R.dimen.sushi_spacing_loose)
    private val baseSpacing = ResourceUtils.dimen(R.dimen.sushi_spacing_base)

    override fun getSpacing(position: Int, view: View, recyclerView: RecyclerView): SpacingConfiguration {
        var topPadding: Int = looseSpacing
        var bottomPadding: Int = Int.MIN_VALUE

        (recyclerView.adapter as? UniversalAdapter)?.let {
            // getOrNull gives null outside the list. At position 0 the index -1 has no previous
            // item, and the last row has no next item, so those checks simply fail.
            val rvData = it.items.getOrNull(position)
            val prevData = it.items.getOrNull(position - 1)
            val nextData = it.items.getOrNull(position + 1)

            if (prevData is MenuPromoData) {
                topPadding = ResourceUtils.dimen(R.dimen.sushi_spacing_alone)
            }

            if (rvData is GalvotroCartItemData && nextData is ZTextRvData) {
                bottomPadding = ResourceUtils.dimen(R.dimen.sushi_spacing_loose)
            }

            // Spacing supplied by the item itself takes precedence over the defaults above
            (rvData as? SpacingConfigurationHolder)?.spacingConfiguration?.let {
                topPadding = it.topSpacing
                bottomPadding = it.bottomSpacing
            }
        }

        // The getters read the locals captured here, which no longer change after this method
        // returns.
        return object : SpacingConfiguration {
            override val leftSpacing: Int get() = baseSpacing

            override val topSpacing: Int get() = topPadding

            override val rightSpacing: Int get() = baseSpacing

            override val bottomSpacing: Int get() = bottomPadding
        }
    }
}
