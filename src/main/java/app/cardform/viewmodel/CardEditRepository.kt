/*
 * Holds the live result of a card recache call, which the callback writes and the view model
 * observes.
 */
package app.cardform.viewmodel

import androidx.lifecycle.LiveData
import payments.card.response.CardRecacheResponse
import payments.card.tokenize.api.CardApi
import androidx.lifecycle.MutableLiveData
import payments.zomato.network.Resource

class CardEditRepository(val service: CardApi) {

    val mutableResult = MutableLiveData<Resource<CardRecacheResponse?>>()
    /**
     * Read-only view of the same object, for consumers that must not publish results.
     */
    val result: LiveData<Resource<CardRecacheResponse?>> = mutableResult


}
