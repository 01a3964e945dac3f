package app.actionbutton

import com.library.tonguestun.faworderingsdk.pendingInfo.model.ButtonActionData

/**
 * The callback receives only the button's action (null when the button has none), not the whole snippet.
 */
interface ActionButtonInteraction {
    fun onActionClick(action: ButtonActionData?)
}
