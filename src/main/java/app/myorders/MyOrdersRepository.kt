/*
 * Loads one page of orders at a time through the loader and publishes loading, success or error on
 * ordersResource for observers to map into UI. Callers reset page to 1 before fetching again from
 * the start.
 */
package app.myorders

import androidx.lifecycle.MutableLiveData
import app.callback3.Callback
import app.myorders.service.MyOrdersLoader
import app.resources3.ListUtils
import com.library.tonguestun.faworderingsdk.myorders.api.models.MyOrdersResponse
import com.zomato.commons.network.Resource

class MyOrdersRepository(private val myOrdersFetcher: MyOrdersLoader) {
    val ordersResource = MutableLiveData<Resource<MyOrdersResponse>>()
    // Next page to load; advanced after every successful response
    var page=1
    var hasMore=true

    fun fetchOrders(isActive: Boolean) {
        ordersResource.value = Resource.loading()
        myOrdersFetcher.loadOrders(page,isActive,object : Callback<MyOrdersResponse> {
            override fun onSuccess(response: MyOrdersResponse) {
                hasMore = !ListUtils.isNullOrEmpty(response.data?.orders?.data)
                ordersResource.value = Resource.success(response)
                // Incremented only after the success value is set, so an observer that runs inside
                // setValue still sees the number of the page just delivered.
                page++
            }

            override fun onFailure(error: Throwable?) {
                ordersResource.value = Resource.error(error?.message)
            }

        })
    }
}
