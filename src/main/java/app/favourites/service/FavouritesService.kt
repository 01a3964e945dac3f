/*
 * Retrofit endpoint that sends a GET for favourite food items and asks for a versioned vendor
 * media type through the Accept header.
 */
package app.favourites.service

import com.library.tonguestun.faworderingsdk.globalsearch.api.models.GlobalSearchResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface FavouritesService {
    @GET("food_items/favorites")
    @Headers("Accept: application/vnd.employee.fooddelivery.example; version=5")
    fun getFavourites(): Call<GlobalSearchResponse>
}
