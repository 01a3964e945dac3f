/*
 * Ignores both the result and any failure of the consent upload, so callers learn nothing back.
 */
package app.paymentoptions

import app.api.model.ApiCallback
import retrofit2.Call
import retrofit2.Response

class ConsentCallback : ApiCallback<Unit>() {
    override fun handleFailure(call: Call<Unit>?, t: Throwable?) {}
    override fun handleResponse(call: Call<Unit>, response: Response<Unit>) {}
}
