/*
 * Retrofit declaration of the watch home GET, with every map entry sent as a query parameter.
 */
package app.search.remote

import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface WatchApi {

    @GET("watch/home")
    fun fetchWatchHome(@QueryMap params: HashMap<String, String>): Call<SearchAPIResponse>
}
