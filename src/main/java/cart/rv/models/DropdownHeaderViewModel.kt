/*
 * Backs a dropdown header row. setItem copies the title, subtitle, expandable flag and drawable
 * from the header data into plain fields, using defaults when the data or a value is null, and
 * then notifies bound views. The click listener flips the expanded flag and reports to the
 * optional listener.
 */
package cart.rv.models

import android.view.View
import app.ui.adapter.AdapterItemViewModel
import app.ui.listeners.ViewClickListener
import com.zomato.ui.android.recyclerViews.universalRV.models.DropdownHeaderData

class DropdownHeaderViewModel(val listener: DropdownHeaderViewModel.DropdownListener?) :
    AdapterItemViewModel<Any>() {
    interface DropdownListener {
        fun onExpandChanged(isExpanded: Boolean)
    }

    var headerData: DropdownHeaderData? = null
    @JvmField
    var title: String = ""
    @JvmField
    var subtitle: String = ""
    @JvmField
    var expandable: Boolean = false
    @JvmField
    var expanded: Boolean = false
    @JvmField
    var dropdownDrawable: String = ""
    @JvmField
    val clickListener = object : ViewClickListener() {
        // The check reads headerData, not the cached expandable field, so a tap with no header
        // data is ignored. The listener receives the value held before the flip: a collapsed
        // header reports false, then becomes expanded.
        override fun onClick(v: View?) {
            if (headerData?.expandable == true) {
                listener?.onExpandChanged(expanded)
                expanded = !expanded
            }
        }
    }

    override fun setItem(t: Any?) {
        // expanded is not touched here, so a reused view model keeps its previous expanded state
        // across items.
        headerData = t as DropdownHeaderData?
        title = headerData?.title ?: ""
        subtitle = headerData?.subtitle ?: ""
        expandable = headerData?.expandable ?: false
        dropdownDrawable = headerData?.dropdownDrawable ?: ""
        notifyChange()
    }

}
