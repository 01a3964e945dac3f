package app.creditline.callback

import app.api.model.ApiCallback
import app.payments.api.ApiResponse
import app.creditline.model.CreditLineInfo
import m5.d
import m5.z
import payments.zomato.network.Resource

class CreditLineCallback(val repository: CreditLineRepository) : ApiCallback<ApiResponse<CreditLineInfo>>() {
    override fun handleResponse(call: d<ApiResponse<CreditLineInfo>>, response: z<ApiResponse<CreditLineInfo>>) {
        val creditLine = response.b?.data
        // Only an exact "success" status counts; a missing body, data or status all become an
        // error.
        if (response.c() && (creditLine?.status?.equals("success") == true)) {
            repository.creditLineResult.value = Resource.success(creditLine)
        } else {
            // Routed through handleFailure so every failure posts the same Resource.error().
            handleFailure(call, null)
        }
    }

    override fun handleFailure(call: d<ApiResponse<CreditLineInfo>>, throwable: Throwable?) {
        repository.creditLineResult.value = Resource.error()
    }
}
