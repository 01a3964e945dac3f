/*
 * Turns a status-message response into a Resource in the repository's invoiceLiveData. Only a body
 * whose status is true counts as success.
 */
package app.deals.payment.details.model

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class StatusResponseCallback(
  val repository: DealPaymentDetailsRepository
) : ApiCallback<StatusMessageResponse>() {

  override fun onFailureImpl(call: Call<StatusMessageResponse>?, t: Throwable?) {
    if (call?.isCanceled == true) return
    repository.invoiceLiveData.postValue(Resource.error())
  }

  override fun onResponseImpl(
    call: Call<StatusMessageResponse>?, response: Response<StatusMessageResponse>
  ) {
    // This is a plain let, not ?.let, so a null body and a false or null status all reach the else
    // branch and post an error.
    response.body()?.takeIf { it.status ?: false }.let {
      if (it != null) repository.invoiceLiveData.postValue(Resource.success(it))
      else repository.invoiceLiveData.postValue(Resource.error())
    }
  }

}
