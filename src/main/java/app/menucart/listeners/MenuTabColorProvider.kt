package app.menucart.listeners

import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import app.ui.util.getColorFromData
import app.utils.safeGet
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView

/**
 * Supplies background colours to a colour item decoration on the menu tab list. It takes bgColor
 * from a BackgroundColorable adapter item at the position and resolves it with the list's context.
 * A null adapter, null items or a non-colourable item give null.
 */
class MenuTabColorProvider(private val rv: ZTouchInterceptRecyclerView,
                           private val fragment: MenuTabFragment
) :
    ColorItemDecoration.ColorProvider {
    override fun getColor(position: Int): Int? =
            (fragment.adapter?.items?.safeGet(position) as? BackgroundColorable)?.bgColor?.let {
                rv.context?.getColorFromData(it)
            }
}
