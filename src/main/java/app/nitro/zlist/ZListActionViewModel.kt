package app.nitro.zlist

import android.view.View
import app.ui.adapter.ItemReceiver
import com.zomato.ui.android.nitro.itemzlistitem.ZListItemRvData
import com.zomato.ui.lib.utils.rv.ViewModel

/**
 * One list-item row (ZListActionRvItem): the row's data for its binding, and its clicks for the optional listener.
 */
class ZListActionViewModel(private val listener: ZListActionListener?) : ViewModel(), ItemReceiver<ZListItemRvData>,
    View.OnClickListener {

    /** Hears of clicks on a row. */
    interface ZListActionListener {
        fun onZListItemClicked(data: ZListItemRvData)
    }

    var data: ZListItemRvData? = null
        private set

    override fun setItem(item: ZListItemRvData) {
        data = item
        notifyChange()
    }

    override fun onClick(v: View?) {
        data?.let { listener?.onZListItemClicked(it) }
    }
}
