/*
 * Contract for loading the favourites list and reporting the result through a callback.
 */
package app.favourites.service

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.globalsearch.api.models.GlobalSearchResponse

interface FavouritesFetcher {
    fun load(callback: Callback<in GlobalSearchResponse?>)
}
