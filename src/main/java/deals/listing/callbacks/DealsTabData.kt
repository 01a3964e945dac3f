/*
 * Holds the list items shown in one deals tab; the list starts empty.
 */
package deals.listing.callbacks

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class DealsTabData {
    var items: List<UniversalRvData> = emptyList()
}
