/*
 * Receives the action data of whichever home button is tapped.
 */
package d.c.a.v.fawbutton

import com.zomato.ui.lib.data.action.ActionItemData

interface FawHomeButtonsListener {
    fun onLeftButtonClick(actionData: ActionItemData)
    fun onRightButtonClick(actionData: ActionItemData)
}
