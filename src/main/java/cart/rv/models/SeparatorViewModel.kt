/*
 * Holds the separator data for a row and notifies bound views on each setItem. The class is open
 * so subclasses can extend it.
 */
package cart.rv.models

import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData

open class SeparatorViewModel : AdapterItemViewModel<Any>() {
    var separatorData: SeparatorItemData? = null
    override fun setItem(item: Any?) {
        // A null item clears the data; a non-null item of another type throws ClassCastException.
        separatorData = item as SeparatorItemData?
        notifyChange()
    }
}
