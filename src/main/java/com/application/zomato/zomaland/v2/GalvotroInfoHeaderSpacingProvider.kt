/*
 * Supplies spacing for each item in a UniversalAdapter list by looking at the item at a position
 * and the one before it. The spacing item decoration calls getSpacing for each view. Side and top
 * spacing start from base and loose dimensions, which are read once at construction. A when block
 * then overrides them according to the item type.
 */
package com.application.zomato.zomaland.v2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType1
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketInfoHeaderData
import com.library.zomato.ordering.R
import app.utils.ViewUtils2 as ViewUtils
import app.resources3.ResourceUtils
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import app.rv.anim.SpacingItemDecoration

class GalvotroInfoHeaderSpacingProvider(private val adapter: UniversalAdapter) :
    SpacingItemDecoration.SpacingConfigProvider {

    private val looseSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
    private val baseSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    override fun getSpacing(position: Int, view: View, parent: RecyclerView): SpacingConfiguration {

        val data = ViewUtils.getItemSafely(adapter.items, position)
        val prevData = ViewUtils.getItemSafely(adapter.items, position - 1)

        var sidePadding: Int = baseSpacing
        var topPadding: Int = looseSpacing
        var bottomPadding: Int = Int.MIN_VALUE

        // Only the first matching branch applies. The last item therefore gets its bottom spacing
        // but keeps the default loose top, even when it is a ticket card after an info header. For
        // example, with 4 items, position 3 gets bottom = base, top = loose and sides = base.
        when {
            position == adapter.itemCount - 1 -> bottomPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            prevData is ZLTicketInfoHeaderData && data is ZLTicketCardDataType1 -> topPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
            data is SeparatorItemData -> {
                // Separators get no side spacing, so they run the full width of the list.
                sidePadding = 0
                topPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            }
            data is ZLTicketCardDataType1 -> {
                topPadding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
            }
        }

        return object : SpacingConfiguration {
            override val rightSpacing get() = sidePadding
            override val leftSpacing get() = sidePadding
            override val topSpacing get() = topPadding
            override val bottomSpacing get() = bottomPadding
        }
    }
}
