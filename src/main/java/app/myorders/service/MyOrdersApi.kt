package app.myorders.service

import com.library.tonguestun.faworderingsdk.myorders.api.models.MyOrdersResponse
import m5.d
import m5.g0.f
import m5.g0.k
import m5.g0.t

interface MyOrdersApi {
    /**
     * The Accept header selects API version 6; the response model must match that version.
     */
    @f("orders")
    @k("Accept: application/vnd.employee.tonguestun.com; version=6")
    fun fetchOrders(@t("page") page: Int, @t("active") active: Boolean?): d<MyOrdersResponse>

}
