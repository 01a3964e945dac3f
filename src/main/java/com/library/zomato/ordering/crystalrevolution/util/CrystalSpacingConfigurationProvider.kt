/*
 * Builds a spacing provider for a UniversalAdapter by passing BaseSpacingConfigurationProvider
 * five position-based lambdas. Two return fixed pixel values, two test the item types at a
 * position and the one before it, and one checks for the last position. The defaults are read from
 * OrderActions.appContext resources when the object is constructed, so that context must be ready
 * by then unless both values are passed in.
 */
package com.library.zomato.ordering.crystalrevolution.util

import app.order.actions.OrderActions
import app.snippet.support.LayoutMarker
import app.snippet.support.SnippetMarker
import app.view.ids.DimenRes
import com.library.zomato.ordering.crystalrevolution.data.EmptySnippetData
import com.library.zomato.ordering.crystalrevolution.data.snippets.gold.GoldSnippetDataType1
import com.library.zomato.ordering.menucart.models.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

/**
 * The first predicate holds only for SnippetMarker or LayoutMarker items that are none of the four
 * excluded types. For example, a CrystalSnippetDataType2 is false even though it may carry a
 * marker.
 */
class CrystalSpacingConfigurationProvider(
    betweenSpacing: Int = OrderActions.appContext.resources.getDimensionPixelOffset(
        DimenRes.sushi_spacing_base
    ), adapter: UniversalAdapter,
    conditionalBottomSpacing: Int = OrderActions.appContext.resources.getDimensionPixelOffset(
        DimenRes.size_100
    )
) : BaseSpacingConfigurationProvider(
    { betweenSpacing },
    {
        (adapter.getItemOrNull(it) is SnippetMarker ||
                adapter.getItemOrNull(it) is LayoutMarker) &&
                adapter.getItemOrNull(it) !is ImageTextSnippetDataType12 &&
                adapter.getItemOrNull(it) !is ImageTextSnippetDataType28 &&
                adapter.getItemOrNull(it) !is CrystalSnippetDataType2 &&
                adapter.getItemOrNull(it) !is CartDeliveryInstructionData
    },
    {
        // False for empty or gold items, for ImageTextSnippetDataType12 or cart instruction items,
        // and whenever the previous position holds a gold, CrystalSnippetDataType2 or cart
        // instruction item. For example, any item directly after a GoldSnippetDataType1 yields
        // false.
        adapter.getItemOrNull(it) !is EmptySnippetData &&
                adapter.getItemOrNull(it) !is GoldSnippetDataType1 &&
                (adapter.getItemOrNull(it - 1) !is GoldSnippetDataType1 &&
                        adapter.getItemOrNull(it - 1) !is CrystalSnippetDataType2 &&
                        adapter.getItemOrNull(it) !is ImageTextSnippetDataType12 &&
                        adapter.getItemOrNull(it) !is CartDeliveryInstructionData &&
                        adapter.getItemOrNull(it - 1) !is CartDeliveryInstructionData)
    },
    { it == adapter.itemCount - 1 },
    { conditionalBottomSpacing }
)
