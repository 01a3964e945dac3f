package menu.filter

import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.models.MenuFilter

/**
 * Decides whether a menu item passes a filter; getSearchMatchers supplies the text matchers used for
 * keyword search.
 */
interface MenuItemFilter {
    fun isItemAllowed(item: ZMenuItem, filter: MenuFilter?, matchValues: Boolean = false): Boolean
    fun getSearchMatchers(): List<TextMatcher>
}
