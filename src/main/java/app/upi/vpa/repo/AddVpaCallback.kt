/*
 * Retrofit callback for the save-VPA request. It writes the outcome into AddVpaRepository's
 * LiveData, where AddVpaViewModel's observers pick it up.
 */
package app.upi.vpa.repo

import app.network.call.ApiCallback
import app.upi.vpa.dto.AddVPAResponse
import retrofit2.Call
import retrofit2.Response

class AddVpaCallback(private val repository: AddVpaRepository) : ApiCallback<AddVPAResponse.Container>() {
    override fun onFailureImpl(call: Call<AddVPAResponse.Container?>, t: Throwable) {
        repository.failure.value = true
    }

    override fun onResponseImpl(call: Call<AddVPAResponse.Container?>, response: Response<AddVPAResponse.Container?>) {
        if (response.isSuccessful) {
            // A 2xx reply with no body updates neither LiveData, so no observer runs for it.
            response.body()?.let { repository.vpaResult.value = it.responseContainer }
        } else {
            repository.failure.value = true
        }
    }
}
