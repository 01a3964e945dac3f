/*
 * Item spacing for history lists that gives restaurant cards of the V2 type 1 and type 3 data
 * classes fixed leading and trailing gaps taken from dimension resources, while every other item
 * keeps spacing derived from the base decoration.
 */
package app.data.search

import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.core.ItemSpacingDecoration
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class HistorySpacingDecoration(spacing: Int, leadingSpacing: Int? = null) :  ItemSpacingDecoration(spacing, leadingSpacing) {
    override fun getLeadingSpacing(parent: RecyclerView, position: Int): Int {
        val adapter = parent.adapter
        // Items outside a UniversalAdapter, or with no item at this position, fall through to the
        // default spacing.
        if ((adapter is UniversalAdapter) && adapter.getItemOrNull(position) != null) {
            if (adapter.getItemOrNull(position) is V2RestaurantCardDataType1 || adapter.getItemOrNull(position) is V2RestaurantCardDataType3)
               return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        }
        // Other items get half the spacing: for example, a spacing of 16 px gives a leading gap of
        // 8 px.
        return spacing / 2
    }

    override fun getTrailingSpacing(parent: RecyclerView, position: Int): Int? {
        val adapter = parent.adapter
        if ((adapter is UniversalAdapter) && adapter.getItemOrNull(position) != null) {
            if (adapter.getItemOrNull(position) is V2RestaurantCardDataType1 || adapter.getItemOrNull(position) is V2RestaurantCardDataType3)
               return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        }
        // Items that are not these cards use the base class's edge spacing as their trailing gap.
        return edgeSpacing
    }
}
