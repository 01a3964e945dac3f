/*
 * Keeps the header item for a bound row and notifies data binding each time setItem replaces it;
 * any other item type fails the cast.
 */
package app.gold.unlock2

import app.gold.unlock.item.GoldUnlockHeaderItem
import app.ui.adapter.AdapterItemViewModel

class GoldActivatedViewModel : AdapterItemViewModel<Any>() {
    var item: GoldUnlockHeaderItem = GoldUnlockHeaderItem("", "", "", "", "")

    override fun setItem(item: Any) {
        this.item = item as GoldUnlockHeaderItem
        notifyChange()
    }
}
