/*
 * Sends the booking requests to GalvotroApi through Retrofit and turns Retrofit's callbacks into
 * the app's Callback. Each operation keeps its in-flight Call in a field and cancels that call
 * before it starts a new one. Retrofit then ends the old call in onFailure with isCanceled set,
 * and the nested callbacks drop it, so only the latest request reaches its caller. A response
 * counts as a success only when it is HTTP-successful and has a body; every other outcome goes to
 * onFailure.
 */
package galvotro.api

import core.base.data.json.gson.BaseGsonParser
import app.callback3.Callback
import app.network.call.ApiClients
import com.application.zomato.galvotro.data.cart.CartResponse
import com.application.zomato.galvotro.data.cart.MakeOrderResponse
import retrofit2.Call
import retrofit2.Response
import app.tickets.cart.CartUploadData

class BookingApiImpl : BookingApi {

    /**
     * Holds the latest addToCart call and is replaced on every addToCart, so one instance has at
     * most one live cart request.
     */
    private var cartCall: Call<CartResponse>? = null
    private var makeOrderCall: Call<MakeOrderResponse>? = null

    override fun makeOrder(
        eventId: Int,
        requestMap: Map<String, String>,
        fieldMap: Map<String, String>?,
        responseCallback: Callback<in MakeOrderResponse?>
    ) {
        makeOrderCall?.cancel()
        val galvotroApi = ApiClients.create(GalvotroApi::class.java)
        // The event id goes both into the path and into the query
        makeOrderCall = galvotroApi.bookTicket(
            eventId,
            eventId,
            fieldMap,
            requestMap
        )
        makeOrderCall?.enqueue(makeOrderCallback(responseCallback))
    }

    override fun addToCart(
        eventId: Int,
        requestMap: Map<String, String>,
        cartUploadData: CartUploadData,
        paymentMethodType: String?,
        paymentMethodId: Int,
        responseCallback: Callback<in CartResponse?>
    ) {
        cartCall?.cancel()
        val galvotroApi = ApiClients.create(GalvotroApi::class.java)
        // The ticket items are sent as one JSON text in a single form field, not as separate
        // fields.
        val selectedTicketItemsJson = BaseGsonParser.getGson().toJson(cartUploadData.selectedTicketItems)
        cartCall = galvotroApi.addToCart(
            eventId,
            eventId,
            paymentMethodType,
            paymentMethodId,
            selectedTicketItemsJson,
            requestMap
        )
        cartCall?.enqueue(CartCallback(responseCallback))
    }

    class CartCallback(private val responseCallback: Callback<in CartResponse?>) : retrofit2.Callback<CartResponse> {
        override fun onResponse(call: Call<CartResponse>, response: Response<CartResponse>?) {
            val body = response?.body()
            // Besides HTTP success and a body, the body's own isSuccess flag must be true; for
            // example, a 200 response with isSuccess false goes to onFailure.
            if (response?.isSuccessful == true && body != null && body.isSuccess) {
                responseCallback.onSuccess(body)
            } else {
                onFailure(call, Throwable("Invalid API response"))
            }
        }

        override fun onFailure(call: Call<CartResponse>, t: Throwable?) {
            // Cancelled calls are skipped, so a request replaced by a newer addToCart never
            // reports. This also covers the failure that onResponse raises itself.
            if (!call.isCanceled) responseCallback.onFailure(t)
        }
    }


    class makeOrderCallback(val responseCallback: Callback<in MakeOrderResponse?>) :
        retrofit2.Callback<MakeOrderResponse> {
        override fun onResponse(
            call: Call<MakeOrderResponse>,
            response: Response<MakeOrderResponse>
        ) {
            val body = response.body()
            // Unlike CartCallback, this callback does not check any success flag inside the body.
            if (response.isSuccessful && body != null) {
                responseCallback.onSuccess(body)
            } else {
                onFailure(call, Throwable("Invalid API response"))
            }
        }

        override fun onFailure(call: Call<MakeOrderResponse>, t: Throwable) {
            if (!call.isCanceled) responseCallback.onFailure(t)
        }

    }

}
