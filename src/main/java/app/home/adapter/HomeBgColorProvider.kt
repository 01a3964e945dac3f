/*
 * Supplies ColorItemDecoration with a colour for each list position, resolved from the bgColor of
 * the home adapter's item at that position.
 */
package app.home.adapter

import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import app.ui.util.getColorFromData
import app.utils.safeGet as getItemSafely
import com.library.zomato.ordering.home.HomeListFragment

class HomeBgColorProvider(private val fragment: HomeListFragment) : ColorItemDecoration.ColorProvider {
    /**
     * Yields null when the item is not BackgroundColorable, has no bgColor, or the fragment has no
     * context.
     */
    override fun getColor(position: Int): Int? =
        (fragment.adapter.items.getItemSafely(position) as? BackgroundColorable)?.bgColor?.let {
            fragment.context?.getColorFromData(it)
        }
}
