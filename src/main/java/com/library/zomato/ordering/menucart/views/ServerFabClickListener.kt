/*
 * Handles a tap on the server button. If the action carries API data with a state, a completion
 * callback is attached to it first; then the action goes to the shared action handler, and the
 * animated switch to ACTIVE starts. A response whose "status" is not "failed" posts ACTIVE to the
 * shared call-server state holder. A "failed" status or an error shows the action's failure state,
 * if the fab's map has it.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import app.ui.models.callback.ResultCallback
import app.library.ordering.core.actions.ActionHandlerHolder
import app.dine.common.CallServerStateHolder
import com.google.gson.internal.LinkedTreeMap
import com.library.zomato.ordering.dine.commons.ApiActionDataWithState
import com.library.zomato.ordering.menucart.models.CallServerStates
import com.zomato.ui.lib.data.action.ActionItemData

class ServerFabClickListener(
    private val clickAction: ActionItemData, private val fab: ServerFab
) : View.OnClickListener {
    override fun onClick(view: View?) {

        // mark the call server state as active once the api call succeeds
        val actionData = clickAction.actionData
        // The callback is attached before handleAction runs. Other action types skip it.
        if (actionData is ApiActionDataWithState) {
            actionData.apiData
                ?.completionListener = object: ResultCallback {
                    override fun onSuccess(result: Any?) {
                        // A result that is not a LinkedTreeMap posts nothing.
                        val response = result as? LinkedTreeMap<String, String>
                        response?.let {
                            if (response["status"] == "failed") {
                                // failure
                                onFailure(Exception("Api call status failed"))
                                return
                            }
                            // success
                            CallServerStateHolder.callServerStates.postValue(CallServerStates.ACTIVE)
                        }
                    }

                    override fun onFailure(error: Throwable) {
                        (clickAction.actionData as? ApiActionDataWithState)?.failureState?.let { state ->
                            fab.callServerStates?.get(state)?.let { stateData ->
                                fab.showState(state, stateData)
                            }
                        }
                    }
                }
        }

        ActionHandlerHolder.handler?.handleAction(fab.context, clickAction)

        // This runs right after the action is handed off, before any API result, so the
        // intermediate wobble plays whatever the outcome.
        fab.setState(CallServerStates.ACTIVE.value, true)
    }
}
