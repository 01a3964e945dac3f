/*
 * Supplies per-position background colours to a list item decoration, using the items in the
 * search adapter.
 */
package app.map

import app.snippet.support.BackgroundColorable
import app.snippet.support.ColorItemDecoration
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import d.k.d.j.e.k.r0

class SearchColorProvider(private val fragment: SearchV14Fragment) : ColorItemDecoration.ColorProvider {

    override fun getColor(position: Int): Int? {
        val items = SearchV14Fragment.getSearchAdapter(fragment).items
        val item = r0.I1(items, position)
        val backgroundColorable = item as? BackgroundColorable
        val colorData = backgroundColorable?.bgColor
        val context = fragment.getContext()
        
        // Returns null, meaning no colour, when the item at the position isn't
        // BackgroundColorable, has no bgColor, or the fragment has no context. Otherwise the
        // colour comes from r0.W0 with that context and colour data.
        return if (colorData != null && context != null) {
            r0.W0(context, colorData)
        } else {
            null
        }
    }
}
