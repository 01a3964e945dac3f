/*
 * Declares a Retrofit GET on the orders path, paged by page and filtered by active, sending a
 * versioned Accept header. Retrofit drops a null active from the query string.
 */
package app.myorders.service

import com.library.tonguestun.faworderingsdk.myorders.api.models.MyOrdersResponse
import retrofit2.Call as d
import retrofit2.http.GET as f
import retrofit2.http.Headers as k
import retrofit2.http.Query as t

interface MyOrdersApi {
    @f("orders")
    @k("Accept: application/vnd.employee.tonguestun.com; version=6")
    fun fetchOrders(@t("page") page: Int, @t("active") active: Boolean?): d<MyOrdersResponse>

}
