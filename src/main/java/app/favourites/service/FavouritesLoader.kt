/*
 * Adapts the Retrofit favourites call to the app's Callback. load enqueues the request
 * asynchronously, and a private RetrofitCallback subclass forwards a successful response to
 * onSuccess and any error throwable, which may be null, to onFailure. Every load call starts a
 * fresh request.
 */
package app.favourites.service

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.globalsearch.api.models.GlobalSearchResponse
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback

class FavouritesLoader(private val favouritesService: FavouritesService) : FavouritesFetcher {

    override fun load(callback: Callback<in GlobalSearchResponse?>) {
        favouritesService.getFavourites().enqueue(FavouritesCallback(callback))
    }

    private class FavouritesCallback(
        private val callback: Callback<in GlobalSearchResponse?>
    ) : RetrofitCallback<GlobalSearchResponse>() {

        override fun onError(t: Throwable?) {
            callback.onFailure(t)
        }

        override fun onSuccess(response: GlobalSearchResponse) {
            callback.onSuccess(response)
        }
    }
}
