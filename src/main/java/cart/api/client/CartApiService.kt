/*
 * Retrofit declarations for the cart backend: each method returns an unexecuted Call that the
 * caller must enqueue, and each sends an Accept header naming a versioned vendor media type.
 */
package cart.api.client

import com.library.tonguestun.faworderingsdk.cart.api.CreateOrderRequestBody
import com.library.tonguestun.faworderingsdk.cart.api.CreateOrderResponse
import com.library.tonguestun.faworderingsdk.cart.api.ValidateCartItemRequestBody
import com.library.tonguestun.faworderingsdk.cart.api.ValidateCartItemsResponse
import retrofit2.Call as d_2
import retrofit2.http.Body as a
import retrofit2.http.GET as f
import retrofit2.http.Headers as k
import retrofit2.http.POST as o
import retrofit2.http.Path as s

interface CartApiService {

    /**
     * Payment status uses version 3 while the two cart POSTs use version 5; the payment id fills
     * the path segment before .json.
     */
    @k("Accept: application/vnd.employee.orderingapp.example; version=3")
    @f("payments/process_payment/{payment_id}.json")
    fun getPaymentStatus(@s("payment_id") paymentId: String): d_2<Any>

    @k("Accept: application/vnd.employee.orderingapp.example; version=5")
    @o("carts/validate.json")
    fun validateCartItems(@a body: ValidateCartItemRequestBody): d_2<ValidateCartItemsResponse>

    @k("Accept: application/vnd.employee.orderingapp.example; version=5")
    @o("orders/create_order.json")
    fun createOrder(@a body: CreateOrderRequestBody): d_2<CreateOrderResponse>

}
