package cart.api.client

import com.library.tonguestun.faworderingsdk.cart.api.CreateOrderRequestBody
import com.library.tonguestun.faworderingsdk.cart.api.CreateOrderResponse
import com.library.tonguestun.faworderingsdk.cart.api.ValidateCartItemRequestBody
import com.library.tonguestun.faworderingsdk.cart.api.ValidateCartItemsResponse
import m5.d_2
import m5.g0.a
import m5.g0.f
import m5.g0.k
import m5.g0.o
import m5.g0.s

/**
 * Each endpoint pins its own versioned Accept header; payment status uses version 3, cart calls
 * version 5.
 */
interface CartApiService {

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
