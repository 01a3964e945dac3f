/*
 * Wraps typed items as a list section, and Container adapts that section to
 * CustomRecyclerViewData.
 */
package com.library.zomato.ordering.nitro.cart.recommendations.models

import app.recyclerview.core.TypedItem
import app.recyclerview.section.model.ListSection
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData

class CartHorizontalItemList(items: List<TypedItem>) : ListSection<TypedItem>(items, 44) {

    companion object {
        /**
         * CartRecommendationItem.getType returns this var, so a change here affects every item.
         */
        var viewType = 101
    }

    class Container(val data: CartHorizontalItemList) : CustomRecyclerViewData() {
        init {
            // Copies the section's type so the adapter can pick a view for this row.
            type = data.type
        }
    }
}
