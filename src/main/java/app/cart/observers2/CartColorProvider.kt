/*
 * Colours list rows for ColorItemDecoration using the adapter item at each position.
 */
package app.cart.observers2

import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import app.util.ViewUtils
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment

class CartColorProvider(val fragment: LorneVioCartFragment) : ColorItemDecoration.ColorProvider {
    override fun getColor(position: Int): Int? {
        val data = ViewUtils.safeGet(fragment.adapter?.items, position)
        // The result is null unless the item is BackgroundColorable with a bgColor and the
        // fragment has a context.
        return (data as? BackgroundColorable)?.bgColor?.let {
            val context = fragment.context
            return context?.let { it1 -> ViewUtils.getColorFromData(it1, it) }
        }
    }
}
