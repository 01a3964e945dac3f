/*
 * Click handler for the sanitization sheet's state button: it reads the click action from the data
 * currently on the button and dispatches it through the shared action handler. For API actions
 * with state it first restyles the button to the success state and attaches a SanitizationCallback
 * before sending the request.
 */
package com.library.zomato.ordering.dine.welcome.view

import android.view.View
import app.view.ids.ViewIds
import app.library.ordering.core.actions.ActionHandlerHolder
import dine.welcome.bindings.SanitizationCallback
import com.library.zomato.ordering.dine.commons.ApiActionDataWithState
import com.library.zomato.ordering.dine.welcome.data.DineTableStateButton
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.action.ActionItemData

class StateButtonClickListener(private val button : DineTableStateButton, private val sheet : DineTableSanitizationBottomSheet) : View.OnClickListener{
    override fun onClick(v: View?) {
        // Does nothing when the button has no current data, click action or action data.
        val action = (sheet.requireView().findViewById<ZButton>(ViewIds.button).currentData ?: return).clickAction ?: return
        (action.actionData ?: return).also {data ->
            if(data is ApiActionDataWithState) {
                val states = button.states ?: return
                // The success look is shown before the request is sent; no restyle happens if the
                // success state is not in the map.
                states.get(data.successState)?.let {item ->
                    sheet.styleButton(item.buttonData)
                }
                data.apiData?.completionListener = SanitizationCallback(sheet,button,data)
                // Actions are dispatched only while the sheet is added and its activity is neither
                // finishing nor destroyed.
                sheet.isAdded.takeIf { it }?.let {
                    sheet.activity?.takeIf { it.isFinishing.not() && it.isDestroyed.not() }?.let {
                        ActionHandlerHolder.handler?.handleAction(it,ActionItemData("api",data.apiData))
                    }
                }
            } else {
                if(sheet.isAdded) {
                    sheet.activity?.takeIf { it.isFinishing.not() && it.isDestroyed.not() }?.let {
                        ActionHandlerHolder.handler?.handleAction(it,action)
                    }
                }
            }
        }
    }
}
