/*
 * Receives a clicked action and its tracking data from ActionClickHandler; either may be null.
 */
package app.ui.showcase.dialog

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.BaseTrackingData

interface ActionClickListener {
    fun onActionClick(actionItemData: ActionItemData?, data: BaseTrackingData?)
}
