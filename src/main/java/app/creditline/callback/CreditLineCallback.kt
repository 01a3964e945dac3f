/*
 * Turns the credit line response into a Resource in the repository's credit line LiveData. It
 * reports success only when the HTTP call succeeded and the body's status is exactly "success",
 * and an error with no message otherwise.
 */
package app.creditline.callback

import app.api.model.ApiCallback
import app.api.model.ApiResponse2 as ApiResponse
import app.creditline.model.CreditLineInfo
import retrofit2.Call as d
import retrofit2.Response as z
import payments.zomato.network.Resource

class CreditLineCallback(val repository: CreditLineRepository) : ApiCallback<ApiResponse<CreditLineInfo>>() {
    override fun handleResponse(call: d<ApiResponse<CreditLineInfo>>, response: z<ApiResponse<CreditLineInfo>>) {
        val creditLine = response.body()?.data
        // The safe-call chain fails the check when the body, its data or the status is missing, so
        // a success always carries a non-null CreditLineInfo.
        if (response.isSuccessful && (creditLine?.status?.equals("success") == true)) {
            repository.creditLineResult.value = Resource.success(creditLine)
        } else {
            handleFailure(call, null)
        }
    }

    override fun handleFailure(call: d<ApiResponse<CreditLineInfo>>, throwable: Throwable?) {
        repository.creditLineResult.value = Resource.error()
    }
}
