/*
 * Loads a deal cart and starts its payment over DealsApi, publishing the results through LiveData.
 * fetchZaldaRo posts a multipart form and writes the parsed cart, or an error, to cartLiveData.
 * makePayment sends its own form and hands the answer to MakePaymentCallback. Both forms take
 * res_id and deal_id from starterData, falling back to 0. Each kind of request keeps one call in
 * flight by cancelling the previous one first.
 */
package com.application.zomato.deals.dealsCart.data

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import analytics.SingleLiveEvent
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.deals.api.DealsApi
import app.deals.cart.data.MakePaymentCallback
import app.deals.cart.data.CartResponse2 as CartResponse
import retrofit2.Call
import retrofit2.Response
import okhttp3.MultipartBody

class DealsCartRepository(

    val starterData: DealsCartStarterData? = null
) {

    /**
     * Labels a cart fetch: NORMAL until a fetch starts after a successful load, which switches it
     * to REFRESH.
     */
    enum class FetchZaldaRoRequestType {
        NORMAL,
        REFRESH
    }

    private var currentCall: Call<CartResponse>? = null
    private var makePaymentCall: Call<DealsCartMakePaymentResponse>? = null
    var isRefreshing = false


    val cartLiveData = MutableLiveData<Resource<CartResponse>>()

    val paymentLiveData = SingleLiveEvent<DealsCartMakePaymentResponse?>()

    private val dealsService = ApiClients.create(DealsApi::class.java)


    var requestType: FetchZaldaRoRequestType = FetchZaldaRoRequestType.NORMAL

    fun resIdOrZero() = starterData?.resId ?: 0

    fun fetchZaldaRo(headCount: Int?, isGoldUnlocked: Int?) {
        // A fetch after a successful load counts as a refresh
        if (cartLiveData.value?.status == Resource.Status.SUCCESS) {
            requestType = FetchZaldaRoRequestType.REFRESH
        }
        val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("res_id", resIdOrZero().toString())
            .addFormDataPart(
                "deal_id",
                "${starterData?.dealId ?: 0}"
            )
        // head_count and is_gold_unlocked are left out of the form when null, rather than sent as
        // empty values.
        if (headCount != null)
            multipartBodyBuilder.addFormDataPart("head_count", headCount.toString())
        if (isGoldUnlocked != null)
            multipartBodyBuilder.addFormDataPart("is_gold_unlocked", isGoldUnlocked.toString())

        val requestBody = multipartBodyBuilder.build()

        // Cancelling the older call stops a stale answer from overwriting a newer one. Its failure
        // callback sees isCanceled and posts nothing.
        currentCall?.cancel()
        currentCall = dealsService.createCart(requestBody)?.apply {
            enqueue(object : ApiCallback<CartResponse>() {

                override fun onFailureImpl(call: Call<CartResponse>?, t: Throwable) {
                    if (call?.isCanceled == true) {
                        return
                    }
                    cartLiveData.postValue(Resource.factory.error())
                }

                override fun onResponseImpl(
                    call: Call<CartResponse>?,
                    response: Response<CartResponse>
                ) {
                    // A response without a body posts nothing, so cartLiveData keeps its last
                    // state, such as loading.
                    response.body()?.let {
                        cartLiveData.postValue(Resource.factory.success(it))
                    }
                }

            })
        }
    }

    /**
     * Buys the cart's deal (a multipart form of res_id and deal_id, as the cart sends them); MakePaymentCallback posts
     * the answer on paymentLiveData.
     */
    fun makePayment() {
        // Set before the request, and this method never sets it back.
        isRefreshing = true
        makePaymentCall?.cancel()
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("res_id", resIdOrZero().toString())
            .addFormDataPart("deal_id", "${starterData?.dealId ?: 0}")
            .build()
        @Suppress("UNCHECKED_CAST")
        makePaymentCall = dealsService.makePayment(requestBody) as Call<DealsCartMakePaymentResponse>
        makePaymentCall?.enqueue(MakePaymentCallback(this))
    }

    fun loadZaldaRo(headCount: Int?) {
        // postValue applies later on the main thread, so the check in fetchZaldaRo still sees the
        // previous value. After a cart has loaded, this call therefore still counts as a REFRESH.
        // The gold flag is sent as 0.
        cartLiveData.postValue(Resource.factory.loading())
        fetchZaldaRo(headCount, 0)
    }


}
