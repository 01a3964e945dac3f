/*
 * Implements MyOrdersLoader over MyOrdersApi: each load enqueues an asynchronous Retrofit call,
 * and a private adapter passes its success or error on to the caller's callback.
 */
package app.myorders.service

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.myorders.api.models.MyOrdersResponse
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback

class MyOrdersRepository constructor(private val service: MyOrdersApi) : MyOrdersLoader {

    override fun loadOrders(page: Int, active: Boolean?, callback: Callback<in MyOrdersResponse>) {
        // Returns at once; the result arrives later through OrdersCallback.
        service.fetchOrders(page, active).enqueue(OrdersCallback(callback))
    }

    private class OrdersCallback constructor(private val callback: Callback<in MyOrdersResponse>) : RetrofitCallback<MyOrdersResponse>() {

        override fun onSuccess(response: MyOrdersResponse) {
            callback.onSuccess(response)
        }

        /**
         * throwable may be null and is passed on unchanged as the failure.
         */
        override fun onError(throwable: Throwable?) {
            callback.onFailure(throwable)
        }
    }
}
