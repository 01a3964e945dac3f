/*
 * Handles the result of a deal-cancellation postback request. A successful response whose body has
 * status true sends its postbackParams to the view model; any other outcome refreshes the content
 * and reports failure.
 */
package app.deals.cancellation.ui

import app.deals.unlock.PostbackResponse
import com.application.zomato.deals.dealCancellationAndPaymentDetails.domain.DealCancellationViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CancellationCallback(
  val viewModel: DealCancellationViewModel
) : Callback<PostbackResponse> {

  override fun onFailure(call: Call<PostbackResponse>, t: Throwable) {
    // A deliberately cancelled call reports nothing.
    if (call.isCanceled) return
    viewModel.populateContent()
    viewModel.onCancellationFailed()
  }

  override fun onResponse(
    call: Call<PostbackResponse>, response: Response<PostbackResponse>
  ) {
    if (response.isSuccessful) {
      // A null body and a null status are both treated as failure.
      response.body()?.takeIf { it.status ?: false }?.let { r ->
        viewModel.submitResultLiveData.postValue(r.postbackParams)
      } ?: run {
        viewModel.populateContent()
        viewModel.onCancellationFailed()
      }
    } else {
      viewModel.populateContent()
      viewModel.onCancellationFailed()
    }
  }

}
