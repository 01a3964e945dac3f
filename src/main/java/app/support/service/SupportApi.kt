/*
 * Defines the Retrofit endpoints for support: a GET that returns the grouped support topics and a
 * POST that sends a contact request as its body.
 */
package app.support.service

import app.support.service.response.SupportTopicsResponse
import com.library.tonguestun.faworderingsdk.support.api.models.ContactSupportRequestBody
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface SupportApi {
    /**
     * The two endpoints request different versions in their Accept headers, so changing one does
     * not affect the other.
     */
    @GET("app_tags/support")
    @Headers("Accept: application/vnd.employee.foodservice.example; version=2")
    fun fetchSupportTopics(): Call<SupportTopicsResponse>

    @POST("help/contact.json")
    @Headers("Accept: application/vnd.employee.foodservice.example; version=1")
    fun sendContactRequest(@Body mobileOtpRequest: ContactSupportRequestBody): Call<DataMessageResponse>
}
