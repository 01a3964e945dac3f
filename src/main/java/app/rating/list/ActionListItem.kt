/*
 * Presenter for FWZListItemData rows that holds an optional listener for action clicks; the
 * listener defaults to null.
 */
package app.rating.list

import app.recyclerview.list.BaseItemPresenter
import com.library.tonguestun.faworderingsdk.recyclerview.zlist.FWZListItemData

class ActionListItem(@JvmField val listener: ActionListener? = null) : BaseItemPresenter<FWZListItemData>(){

    interface ActionListener{
        fun onActionClicked(item : Any)
    }
}
