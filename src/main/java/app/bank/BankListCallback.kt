/*
 * Receives the bank list network result and writes it into the shared BankListState as a success
 * or error Resource, which BankStateObserver then turns into screen updates.
 */
package app.bank

import app.api.model.ApiCallback
import app.api.model.ApiResponse2
import app.payments.banks.network.BankListResponse
import payments.zomato.network.Resource
import retrofit2.Call
import retrofit2.Response

class BankListCallback(
  val state : BankListState
) : ApiCallback<ApiResponse2<BankListResponse>>() {


  override fun handleFailure(call : Call<ApiResponse2<BankListResponse>>?, e : Throwable?) {
    state.mutableResource.value = Resource.error()
  }

  override fun handleResponse(
    call : Call<ApiResponse2<BankListResponse>>,
    response : Response<ApiResponse2<BankListResponse>>
  ) {
    // An HTTP status outside 2xx, or a successful status with a null body, both fall through to
    // the same error Resource below.
    if (response.isSuccessful) {
      val body = response.body()
      if (body != null) {
        state.mutableResource.value = Resource.success(body)
        return
      }
    }
    state.mutableResource.value = Resource.error()
  }
}
