/*
 * Declares the HTTP endpoint that fetches one food counter's menu by its id, requesting version 5
 * of the response format.
 */
package app.menu.counter

import com.library.tonguestun.faworderingsdk.menu.api.models.MenuResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface MenuApi {
    @GET("food_counters/{counter_id}")
    @Headers("Accept: application/vnd.employee.foodapp.example; version=5")
    fun fetchMenu(@Path("counter_id") counterId: String): Call<MenuResponse>
}
