/*
 * Posts a fetched list of saved locations into the repository; failures and empty lists leave the
 * current saved list as it was.
 */
package com.application.zomato.location.search

import app.callback3.Callback
import com.library.zomato.ordering.location.model.ZomatoLocation

class SavedLocationsCallback(private val repo: ConsumerLocationSearchRepo) : Callback<List<ZomatoLocation>> {

    override fun onFailure(t: Throwable?) { }

    override fun onSuccess(response: List<ZomatoLocation>) {
        if (response.isNotEmpty())
        repo.savedLocations.postValue(response)
    }
}
