/*
 * Supplies a background color for each row to a list item decoration. It reads the fragment's
 * adapter item at that position and resolves the item's color data with the fragment's context.
 */
package app.dine.history.listeners

import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderFragment
import com.zomato.ui.lib.data.ColorData
import d.k.d.j.e.k.r0

class BackgroundColorProvider(private val fragment: DineHistoryOrderFragment) : ColorItemDecoration.ColorProvider {
    override fun getColor(position: Int): Int? {
        var color: Int? = null
        // The item is whatever r0.I1 returns for the adapter's items and this position, and it may
        // be null.
        val item: Any? = r0.I1(with(DineHistoryOrderFragment) { fragment.adapterOf() }.items, position)
        // Only items that implement BackgroundColorable can supply a color; every other row gets
        // null.
        if (item is BackgroundColorable) {
            val color1: ColorData? = item.bgColor
            if (color1 != null) {
                // Without a context, for example when the fragment is detached, the color stays
                // null for this row.
                fragment.getContext()?.let { context ->
                    color = r0.W0(
                        context, color1
                    )
                }
            }
        }
        return color
    }
}
