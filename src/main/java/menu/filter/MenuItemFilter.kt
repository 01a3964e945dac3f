package menu.filter

import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.models.MenuFilter

/**
 * Decides whether a menu item passes a filter; matchers supplies the text matchers used for
 * keyword search.
 */
interface MenuItemFilter {
    fun matches(item: ZMenuItem, filter: MenuFilter?, matchValues: Boolean): Boolean
    val matchers: List<TextMatcher>
}
