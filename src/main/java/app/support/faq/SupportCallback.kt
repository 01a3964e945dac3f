/*
 * Bridges a topics fetch back into SupportRepository.liveResult: a failure posts an error resource
 * carrying the throwable's message, and a success casts the result and posts it.
 */
package app.support.faq

import app.support.service.response.SupportTopicsResponse
import com.zomato.commons.network.Resource
import app.callback3.Callback

class SupportCallback(private val repository: SupportRepository) : Callback<Any?> {
    override fun onFailure(e: Throwable?) {
        repository.liveResult.value = Resource.error(e?.message)
    }

    override fun onSuccess(result: Any?) {
        val response = result as SupportTopicsResponse
        repository.liveResult.value = Resource.success(response)
    }
}
