/*
 * Sends a network request for each action whose data is an ApiCallActionData; other action types
 * and a null list are skipped. Each request carries the action's postParams under the key
 * postback_params. It is enqueued with a PostbackCallback, so the caller neither waits for nor
 * sees the result.
 */
package app.analytics2

import d.a.a.a.w0.api.SearchApi
import app.network.call.ApiClients
import app.callback3.ApiEndpoints
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.ApiCallActionData

/**
 * A common utility method to help sending back api call action
 */
object ApiCallActionUtils  {
  @JvmStatic
  fun sendApiCallActions(actions: List<ActionItemData>?)   {
    actions?.let {
      it.forEach { data ->
        if(data.actionData is com.zomato.ui.lib.data.action.ApiCallActionData)    {
          val actionData: ApiCallActionData = data.actionData
          val url = actionData.url
          val postParams = actionData.postParams
          val params = hashMapOf<String?, Any?>("postback_params" to postParams)
          // The URL is plain concatenation of the base URL and the action's url, with no separator
          // added, so any joining slash must already be in one of them.
          val endUrl = StringBuilder().append(ApiEndpoints.baseUrl).append(url).toString()
          ApiClients.create(SearchApi::class.java)
              .getQuickLinks(
                  endUrl,
                  params
              )
              ?.enqueue(
                  PostbackCallback()
              )
        }
      }
    }
  }
}
