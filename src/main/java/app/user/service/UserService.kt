/*
 * A Retrofit interface for the user endpoints, each sending the same versioned Accept header. The
 * first three methods return Call objects that callers enqueue, as UserRepositoryImpl does. The
 * last three are suspend functions that return Response, so coroutine callers can check the HTTP
 * status themselves. The users/update endpoint is declared twice, once in each style.
 */
package app.user.service

import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails
import com.library.tonguestun.faworderingsdk.user.models.UpdateUserProfileRequestBody
import com.library.tonguestun.faworderingsdk.user.models.userprofile.FwUnlinkUserResponse
import com.library.tonguestun.faworderingsdk.user.models.userprofile.FwUserProfileResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface UserService {

    /**
     * The Headers annotation applies only to the method it marks, which is why each endpoint
     * repeats the Accept value.
     */
    @Headers("Accept: application/vnd.employee.mealorder.example; version=5")
    @POST("users/update")
    fun updateUser(
        @Body body: UpdateUserProfileRequestBody
    ): Call<FWLoginDetails>

    @GET("users/resend_verify_mail")
    @Headers("Accept: application/vnd.employee.mealorder.example; version=5")
    fun resendVerifyMail(): Call<FWLoginDetails>

    @GET("users/details")
    @Headers("Accept: application/vnd.employee.mealorder.example; version=5")
    fun getUser(): Call<FWLoginDetails>

    /**
     * The profile endpoint exists only in suspend form, with no Call-based version.
     */
    @GET("users/profile")
    @Headers("Accept: application/vnd.employee.mealorder.example; version=5")
    suspend fun getProfile(): Response<FwUserProfileResponse>

    @Headers("Accept: application/vnd.employee.mealorder.example; version=5")
    @POST("users/update")
    suspend fun updateUserSuspend(
        @Body body: UpdateUserProfileRequestBody
    ): Response<FWLoginDetails>

    /**
     * This is a POST that sends no request body.
     */
    @Headers("Accept: application/vnd.employee.mealorder.example; version=5")
    @POST("users/unlink_user")
    suspend fun unlinkUser() : Response<FwUnlinkUserResponse>

}
