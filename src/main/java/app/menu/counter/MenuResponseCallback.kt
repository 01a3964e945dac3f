/*
 * Receives the result of the menu fetch. On success it applies the response on the repository's
 * executor, and on failure it publishes an error state.
 */
package app.menu.counter

import app.commons.network.ResponseCallback
import com.library.tonguestun.faworderingsdk.menu.api.models.MenuResponse
import com.zomato.commons.network.Resource

class MenuResponseCallback(
    val repository: MenuRepository
) : ResponseCallback {
    override fun onSuccess(responseData: Any?) {
        // A null value or one that is not a MenuResponse makes this cast throw.
        val response = responseData as MenuResponse
        repository.executor.execute(ResponseApplyTask(this,response))
    }

    override fun onFailure(t: Throwable?) {
        repository.menuResource.value = Resource.error()
    }
}
