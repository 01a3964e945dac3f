/*
 * Declares an asynchronous order-modification fetch whose result or failure is delivered through
 * the given callback.
 */
package app.postorder.repo

import app.callback3.Callback
import com.library.zomato.ordering.postorder.data.PostOrderResponse

interface PostOrderDataFetcher {
    fun fetchModifyOrder(
        tabId: String,
        method: String,
        instructions: String?,
        reason_id: Int?,
        callback: Callback<in PostOrderResponse>
    )
}
