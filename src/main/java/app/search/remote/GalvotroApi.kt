/*
 * Retrofit declaration of the galvotro home request, with the city id in the path and extra query
 * parameters from a map.
 */
package app.search.remote

import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface GalvotroApi {
    @POST("galvotro/home/{cityId}")
    fun fetchHome(@Path("cityId") cityId: Int, @QueryMap params: Map<String, String>): Call<SearchAPIResponse>
}
