/*
 * Item view model that publishes the bound FwTagData through tagData and then calls notifyChange.
 */
package app.tag

import androidx.lifecycle.MutableLiveData
import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.viewrender.ztag.FwTagData

class TagViewModel(val listener: TagClickListener? = null) : AdapterItemViewModel<Any>() {

    val tagData = MutableLiveData<FwTagData>()


    override fun setItem(item: Any?) {
        val data = item as FwTagData?
        tagData.value = data
        notifyChange()
    }
}
