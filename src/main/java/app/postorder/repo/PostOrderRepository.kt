/*
 * Contract for starting an order modification and exposing its loading, success or error state as
 * LiveData.
 */
package app.postorder.repo

import androidx.lifecycle.MutableLiveData as r
import com.library.zomato.ordering.postorder.data.PostOrderResponse
import com.zomato.commons.network.Resource

interface PostOrderRepository {
    fun modifyOrder(tabId: String, method: String, instructions: String?, reason_id: Int?)
    fun getLiveData(): r<Resource<PostOrderResponse>>
}
