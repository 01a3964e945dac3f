/*
 * View model for an action button row. It keeps the latest button data and notifies bound views
 * when that data changes. It also carries an optional listener that receives the clicked button's
 * text, icon, type and action.
 */
package cart.rv.models

import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.android.recyclerViews.universalRV.models.ActionButtonData
import com.zomato.ui.lib.data.action.ActionItemData

class ActionButtonViewModel(val listener: ActionButtonListener?) : AdapterItemViewModel<Any>() {
    interface ActionButtonListener {
        fun onActionButtonClicked(text: String?, iconData: String, type: String?, actionItem: ActionItemData?)
    }

    /**
     * Default value held until the first non-null item arrives, so bindings never read null.
     */
    var data: ActionButtonData = ActionButtonData("", "", "", "", "", "")

    override fun setItem(item: Any?) {
        // A null item leaves the previous data in place and skips notifyChange. A non-null item of
        // another type throws ClassCastException.
        val buttonData: ActionButtonData? = item as ActionButtonData?
        if (buttonData != null) {
            data = buttonData
            notifyChange()
        }
    }
}
