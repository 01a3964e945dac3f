/*
 * Receives the card recache network result and publishes it into the repository's live data.
 * Transport failures, non-2xx responses and empty bodies all become an error resource, and only a
 * successful call with a body becomes a success. Because it sets the value directly, these
 * handlers must run on the main thread.
 */
package app.cardform.viewmodel

import app.api.model.ApiCallback
import payments.card.response.CardRecacheResponse
import retrofit2.Call
import retrofit2.Response
import payments.zomato.network.Resource

class CardEditCallback(private val repository: CardEditRepository) :
    ApiCallback<CardRecacheResponse?>() {

    override fun handleFailure(
        call: Call<CardRecacheResponse?>?,
        t: Throwable?
    ) {
        repository.mutableResult.value = Resource.error()
    }

    override fun handleResponse(
        call: Call<CardRecacheResponse?>,
        response: Response<CardRecacheResponse?>
    ) {
        val body = response.body()

        // Treating a null body as an error lets readers of a success resource assume its data is
        // present.
        if (!response.isSuccessful || body == null) {
            repository.mutableResult.value = Resource.error()
            return
        }

        repository.mutableResult.value = Resource.success(body)
    }
}
