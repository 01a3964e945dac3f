/*
 * Click listener that forwards an item's click action and tracking data to an ActionClickListener.
 */
package app.ui.showcase.dialog

import android.view.View

import app.action.listener.ClickActionProvider

import com.zomato.ui.lib.organisms.BaseTrackingData

class ActionClickHandler(val item: ClickActionProvider, val listener: ActionClickListener, val trackingData: BaseTrackingData?)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        // A null clickAction does nothing. The flag is set before forwarding, so a later dismiss
        // of this dialog skips dismiss tracking.
        item.clickAction?.let {
            HomeShowcaseDialog.actionClicked = true
            listener.onActionClick(it, trackingData)
        }

    }
}
