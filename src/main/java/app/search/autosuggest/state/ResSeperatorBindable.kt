/*
 * Holds the separator data for one adapter row and notifies bindings whenever setItem replaces it.
 * A non-null item of another type throws ClassCastException.
 */
package app.search.autosuggest.state

import app.ui.adapter.AdapterItemViewModel
import com.library.zomato.ordering.searchv14.viewmodels.ResSeperatorData

class ResSeperatorBindable(): AdapterItemViewModel<Any>(){
    @JvmField var data : ResSeperatorData? = null

    override fun setItem(item: Any?) {
        data = item as ResSeperatorData?
        notifyChange()
    }


}
