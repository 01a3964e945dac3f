/*
 * Retrofit definition of the GET request for food counters, sent with a versioned Accept header.
 * Retrofit leaves out any of the four query parameters whose value is null.
 */
package app.home.data

import com.library.tonguestun.faworderingsdk.home.models.HomeResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface HomeService {
    @GET("food_counters.json")
    @Headers("Accept: application/vnd.employee.tonguestun.com; version=5")
    fun fetchCounters(@Query("page") page: Int,
                      @Query("lng") lng: Double?,
                      @Query("lat") lat: Double?,
                      @Query("building_id") buildingId: String?): Call<HomeResponse>
}
