/*
 * Retrofit declarations for the referral endpoints: a POST that submits a referral and a GET that
 * returns benefits.
 */
package app.refer.data

import com.library.tonguestun.faworderingsdk.garvonor.persistence.GarvoNorBenefitResponse
import com.library.tonguestun.faworderingsdk.garvonor.persistence.GarvoNorSubmitRequestBody
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit service for refer company
 */
interface GarvoNorService {

    /**
     * The Accept header asks for API version 5. The request body is serialised from
     * GarvoNorSubmitRequestBody.
     */
    @POST("refer/submit")
    @Headers(value = ["Accept: application/vnd.employee.foodapp.example; version=5"])
    fun submitReferral(@Body garvoNorSubmitRequestBody: GarvoNorSubmitRequestBody): Call<DataMessageResponse>

    /**
     * Takes no parameters. The response is parsed into GarvoNorBenefitResponse and sends the same
     * version-5 Accept header.
     */
    @GET("refer")
    @Headers(value = ["Accept: application/vnd.employee.foodapp.example; version=5"])
    fun fetchBenefits(): Call<GarvoNorBenefitResponse>
}
