/*
 * Retrofit endpoint that POSTs a rating body for one user.
 */
package app.rating.network

import com.library.tonguestun.faworderingsdk.apprating.models.AppRatingRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface AppRatingService {

    /**
     * The Accept header asks for API version 2. userId fills the {user_id} path segment.
     */
    @Headers("Accept: application/vnd.employee.foodapp.example; version=2")
    @POST("users/{user_id}/app/rate")
    fun submitRating(@Path("user_id") userId :String, @Body body : AppRatingRequestBody): Call<Any>
}
