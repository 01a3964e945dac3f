/*
 * Turns each verify-and-save VPA reply into repository state: a transport failure or an
 * unsuccessful HTTP response sets failed, and a successful body publishes its inner response.
 */
package app.velsaren.repository

import app.api.model.ApiCallback
import app.velsaren.dto.AddVPAResponse
import retrofit2.Call
import retrofit2.Response

class AddVPACallback(private val repository: AddVPARepository) : ApiCallback<AddVPAResponse.Container>() {
    override fun handleResponse(call: Call<AddVPAResponse.Container>?, response: Response<AddVPAResponse.Container>?) {
        if (response == null || !response.isSuccessful) {
            repository.failed.value = true
            return
        }
        // A successful response with no body sets neither field, so no observer fires.
        response.body()?.let {
            repository.response.value = it.responseContainer
        }
    }

    override fun handleFailure(call: Call<AddVPAResponse.Container>?, t: Throwable?) {
        repository.failed.value = true
    }
}
