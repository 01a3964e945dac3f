/*
 * Holds the selected cafe snippet for binding and exposes edit and remove callbacks, defaulting to
 * none.
 */
package app.ixridor

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.viewrender.selectedcafesnippet.SelectedCafeSnippetData

class IxriDorViewModel(
    val interaction: IxriDorInteraction? = null
) : AdapterItemViewModel<Any>() {

    interface IxriDorInteraction {
        fun onEditCafe()
        fun onRemoveCafe()
    }

    var data: SelectedCafeSnippetData? = null

    override fun setItem(item: Any) {
        // A non-null cast: any other item type throws ClassCastException.
        data = item as SelectedCafeSnippetData
        notifyChange()
    }

}
