package app.fab.list

import app.fab.list.FabListViewHolder.OnFabItemClickListener
import com.zomato.ui.android.fab.MenuFab
import com.zomato.ui.android.fab.MenuFab.FabListData

/**
 * Closes the fab, handing it a callback that passes the click on to [listener].
 */
class FabClickDispatcher(
    val fab: MenuFab,
    val listener: OnFabItemClickListener?
) : OnFabItemClickListener {
    /**
     * If the fab has no view holder, nothing happens and the listener is not called.
     */
    override fun onFabClick(fabListData: FabListData, position: Int) {

        fab.viewHolder?.let {
            // The listener fires only after the close finishes, not at click time.
            it.close(Runnable {
                listener?.onFabClick(fabListData, position)
            })
        }
    }
}
