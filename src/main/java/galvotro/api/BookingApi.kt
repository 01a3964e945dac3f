/*
 * Declares the booking steps for an event: uploading a cart selection and placing an order. Each
 * step reports back asynchronously through a Callback and does not return a value.
 */
package galvotro.api

import app.callback3.Callback
import com.application.zomato.galvotro.data.cart.CartResponse
import com.application.zomato.galvotro.data.cart.MakeOrderResponse
import app.tickets.cart.CartUploadData

interface BookingApi {

    fun makeOrder(
        eventId: Int,
        requestMap: Map<String, String>,
        fieldMap: Map<String, String>?,
        responseCallback: Callback<in MakeOrderResponse?>
    )

    /**
     * paymentMethodType may be null, but paymentMethodId is a plain Int and is always passed.
     */
    fun addToCart(
        eventId: Int,
        requestMap: Map<String, String>,
        cartUploadData: CartUploadData,
        paymentMethodType: String?,
        paymentMethodId: Int,
        responseCallback: Callback<in CartResponse?>
    )

}
