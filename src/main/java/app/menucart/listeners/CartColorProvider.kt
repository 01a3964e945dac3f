/*
 * Supplies background colours to a colour item decoration on the cart list. It reads bgColor from
 * the cart adapter's item at the position when that item is BackgroundColorable, and resolves it
 * through the list's context; otherwise it returns null.
 */
package app.menucart.listeners

import androidx.recyclerview.widget.RecyclerView
import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import app.ui.util.getColorFromData
import app.utils.safeGet
import com.library.zomato.ordering.menucart.views.CartFragment

class CartColorProvider(
    private val rv: RecyclerView,
    private val fragment: CartFragment
) : ColorItemDecoration.ColorProvider {
    override fun getColor(position: Int): Int? =
        (fragment.adapter.items?.safeGet(position) as? BackgroundColorable)?.bgColor?.let {
            rv.context?.getColorFromData(it)
        }
}
