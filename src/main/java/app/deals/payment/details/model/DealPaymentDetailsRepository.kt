/*
 * Loads a deal's payment details through the deals API and publishes each step as a Resource in
 * paymentDetailsLiveData: first LOADING, then SUCCESS with the body or ERROR. The invoice call and
 * its LiveData also live here, and StatusResponseCallback posts results into that LiveData.
 */
package app.deals.payment.details.model

import androidx.lifecycle.MutableLiveData
import app.deals.api.DealsApi
import app.network.call.ApiCallback
import app.network.call.ApiClients
import com.application.zomato.deals.dealCancellationAndPaymentDetails.data.DealPaymentDetailsPageData
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class DealPaymentDetailsRepository(
  val dealId: String? = null,
  val resId: String? = null,
  val bookingId: String? = null
) {

  var paymentDetailsCall: Call<DealPaymentDetailsPageData?>? = null
  var invoiceCall: Call<StatusMessageResponse>? = null
  val paymentDetailsLiveData: MutableLiveData<Resource<DealPaymentDetailsPageData>> =
    MutableLiveData()
  val invoiceLiveData: MutableLiveData<Resource<StatusMessageResponse>> = MutableLiveData()

  val service: DealsApi = ApiClients.create(DealsApi::class.java)

  fun loadPaymentDetails() {
    paymentDetailsLiveData.postValue(Resource.loading())
    // Missing ids are sent as empty strings instead of being left out of the query.
    val queryParams: HashMap<String, String?> = HashMap()
    queryParams["deal_id"] = dealId ?: ""
    queryParams["res_id"] = resId ?: ""
    queryParams["booking_id"] = bookingId ?: ""

    // Cancelling the earlier request makes its failure callback see isCanceled and return. This
    // keeps a superseded load from posting an error after the new LOADING.
    paymentDetailsCall?.cancel()
    paymentDetailsCall = service.getPaymentInfo(queryParams).also {
      it?.enqueue(object : ApiCallback<DealPaymentDetailsPageData?>() {
        override fun onFailureImpl(call: Call<DealPaymentDetailsPageData?>?, t: Throwable?) {
          if (call?.isCanceled == true) return
          paymentDetailsLiveData.postValue(Resource.error())
        }

        override fun onResponseImpl(
          call: Call<DealPaymentDetailsPageData?>?, response: Response<DealPaymentDetailsPageData?>
        ) {
          // A response with no body posts an error, so the page leaves its LOADING state.
          response.body()?.let {
            // Retrofit gives a null body for non-2xx responses, so if one reaches this method it
            // also ends as an error.
            paymentDetailsLiveData.postValue(Resource.success(it))
          } ?: paymentDetailsLiveData.postValue(Resource.error())
        }
      })
    }
  }

}
