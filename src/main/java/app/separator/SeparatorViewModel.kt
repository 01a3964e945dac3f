/*
 * Holds separator data for binding; setItem uses a non-null cast, so another item type throws
 * ClassCastException.
 */
package app.separator

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.viewrender.seperator.ViewSeperatorData

class SeparatorViewModel : AdapterItemViewModel<Any>() {

    var data: ViewSeperatorData? = null

    override fun setItem(item: Any) {
        data = item as ViewSeperatorData
        notifyChange()
    }
}
