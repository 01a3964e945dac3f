/*
 * Retrofit declaration of the menus request. The restaurant id fills the path, each map entry
 * becomes a query parameter, and the body parses as Restaurant.
 */
package app.obp.view

import com.application.zomato.newRestaurant.models.data.v14.Restaurant
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface MenuApiService {
    @GET("restaurant_v2/{resID}/menus")
    fun getMenus(
        @Path("resID") resID: Int,
        @QueryMap queryMap: MutableMap<String, String>
    ): Call<Restaurant>
}
