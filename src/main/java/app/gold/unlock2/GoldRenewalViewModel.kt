/*
 * Holds a nullable URL item for a bound row; each setItem stores the cast item and notifies
 * binding.
 */
package app.gold.unlock2

import app.gold.unlock.item.UrlItem
import app.ui.adapter.AdapterItemViewModel

class GoldRenewalViewModel : AdapterItemViewModel<Any>() {
    var item: UrlItem? = null

    override fun setItem(item: Any?) {
        this.item = item as UrlItem?
        notifyChange()
    }
}
