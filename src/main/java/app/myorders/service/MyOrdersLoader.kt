/*
 * Lets callers load a page of orders through a callback without knowing how it is fetched.
 */
package app.myorders.service

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.myorders.api.models.MyOrdersResponse

interface MyOrdersLoader {
  fun loadOrders(page: Int, active: Boolean?, callback: Callback<in MyOrdersResponse>)
}
