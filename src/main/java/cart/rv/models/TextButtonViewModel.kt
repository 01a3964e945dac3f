/*
 * Keeps the text button data for a row and notifies bound views on each setItem. It carries a
 * required listener that receives that data on a tap.
 */
package cart.rv.models

import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.android.recyclerViews.universalRV.models.ZTextButtonRvData

class TextButtonViewModel(val listener: TextButtonListener) : AdapterItemViewModel<Any>() {
    interface TextButtonListener {
        fun onTextButtonClick(data: ZTextButtonRvData)
    }

    var data: ZTextButtonRvData? = null
    override fun setItem(item: Any?) {
        // A null item clears the data; a non-null item of another type throws ClassCastException.
        data = item as ZTextButtonRvData?
        notifyChange()
    }
}
