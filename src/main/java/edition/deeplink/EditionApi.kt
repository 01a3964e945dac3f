/*
 * Declares the Retrofit endpoints for the card onboarding flow: page fetches for QDE, appointment,
 * KYC, CKYC, invite, lifecycle and address screens, their submit calls, a status poll, and generic
 * posts to URLs the caller chooses. Methods that return Call leave running the request to the
 * caller through execute or enqueue. Suspend methods run inside a coroutine and hand back either
 * the decoded body or a Response. The fixed endpoints are absolute URLs, so Retrofit uses them in
 * place of the base URL, while the @Url methods take the whole address at runtime.
 */
package edition.deeplink

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

import okhttp3.RequestBody

import com.zomato.library.edition.address.models.EditionAddressGetRequest
import com.zomato.library.edition.address.models.EditionAddressPostRequest
import com.zomato.library.edition.address.models.EditionAddressPostResponse
import com.zomato.library.edition.address.models.EditionAddressResponse
import com.zomato.library.edition.dashboard.EditionDashboardRequestModel
import com.zomato.library.edition.dashboard.EditionDashboardResponse
import com.zomato.library.edition.form.additional.models.EditionFormAdditionalPostResponse
import com.zomato.library.edition.form.basic.models.EditionFormBasicPollerModel
import com.zomato.library.edition.form.basic.models.EditionFormBasicPollingRequest
import com.zomato.library.edition.form.basic.models.EditionFormGetResponseModel
import com.zomato.library.edition.form.basic.models.EditionFormPostRequestModel
import com.zomato.library.edition.form.basic.models.EditionFormPostResponseModel
import com.zomato.library.edition.form.schedule.models.EditionFormScheduleGetRequestModel
import com.zomato.library.edition.form.schedule.models.EditionFormSchedulePostRequestModel
import com.zomato.library.edition.misc.models.EditionFormVerificationPostRequest
import com.zomato.library.edition.misc.models.EditionFormVerificationResponse
import com.zomato.library.edition.misc.models.EditionGenericListResponse
import com.zomato.library.edition.misc.models.EditionResendRequestModel
import com.zomato.library.edition.misc.models.EditionResendResponseModel
import com.zomato.library.edition.onboarding.models.EditionOnboardingAcceptResponse
import com.zomato.library.edition.onboarding.models.EditionOnboardingResponse
import com.zomato.library.edition.onboarding.models.OnboardingModel
import com.zomato.library.edition.options.EditionKYCOptionsGetRequestModel
import com.zomato.library.edition.options.EditionKYCOptionsGetResponseModel
import com.zomato.library.edition.options.EditionKYCOptionsPostResponseModel
import com.zomato.library.edition.options.EditionOptionPostRequestModel

import com.google.gson.JsonElement as p

/**
 * Retrofit builds the implementation; request models are serialized and replies parsed by whatever
 * converter that Retrofit instance was built with.
 */
interface EditionApi {

    /**
     * Sends a prebuilt RequestBody unchanged to any URL and decodes the reply as a generic list
     * response; the caller sets the body's media type.
     */
    @POST
    fun postRequest(@Url url: String, @Body body: RequestBody): Call<EditionGenericListResponse>

    /**
     * Returns the raw Gson tree, imported under the alias p, so the caller can read any shape; a
     * non-2xx reply is thrown as an HttpException instead of returned.
     */
    @POST
    suspend fun postRequestSuspend(@Url url: String, @Body body: RequestBody): p

    @POST("https://api.platform.example/gw/edition/v1/qde/submit")
    fun submitQde(@Body request: EditionFormPostRequestModel): Call<EditionFormPostResponseModel>

    /**
     * A GET with no body, unlike most page fetches here, which POST a request model describing the
     * page wanted.
     */
    @GET("https://api.platform.example/gw/edition/v1/qde/page")
    fun getQdePage(): Call<EditionFormGetResponseModel>

    /**
     * Being suspend and returning the bare model, each poll either yields the parsed result or
     * throws on an HTTP error.
     */
    @POST("https://api.platform.example/gw/edition/v1/qde/check")
    suspend fun pollQdeCheck(@Body requestModel: EditionFormBasicPollingRequest): EditionFormBasicPollerModel

    @POST("https://api.platform.example/gw/edition/v1/appointment/page")
    fun getAppointmentPage(@Body request: EditionFormScheduleGetRequestModel): Call<EditionFormGetResponseModel>

    @POST("https://api.platform.example/gw/edition/v1/appointment/submit")
    fun submitAppointment(@Body request: EditionFormSchedulePostRequestModel): Call<EditionFormPostResponseModel>

    @POST("https://api.platform.example/gw/edition/v1/kyc/page")
    fun getKycPage(@Body request: EditionKYCOptionsGetRequestModel): Call<EditionKYCOptionsGetResponseModel>

    @POST("https://api.platform.example/gw/edition/v1/kyc/submit")
    fun submitKycOptions(@Body request: EditionOptionPostRequestModel): Call<EditionKYCOptionsPostResponseModel>

    /**
     * Reuses the basic form's request model but parses the reply as the additional-form response.
     */
    @POST("https://api.platform.example/gw/edition/v1/ckyc/submit")
    fun submitCkyc(@Body request: EditionFormPostRequestModel): Call<EditionFormAdditionalPostResponse>

    @GET("https://api.platform.example/gw/edition/v1/ckyc/page")
    fun getCkycPage(): Call<EditionFormGetResponseModel>

    @POST("https://api.platform.example/gw/edition/v1/invite/page")
    fun getInvitePage(@Body request: OnboardingModel): Call<EditionOnboardingResponse>

    @POST("https://api.platform.example/gw/edition/v1/invite/accept")
    fun acceptInvite(@Body refId: OnboardingModel): Call<EditionOnboardingAcceptResponse>

    @POST("https://api.platform.example/gw/edition/v1/lifecycle/page")
    fun getLifecyclePage(@Body request: EditionDashboardRequestModel): Call<EditionDashboardResponse>


    @POST("https://api.platform.example/gw/edition/v1/address/page")
    fun getAddressPage(@Body request: EditionAddressGetRequest): Call<EditionAddressResponse>

    @POST("https://api.platform.example/gw/edition/v1/address/submit")
    fun submitAddress(@Body request: EditionAddressPostRequest): Call<EditionAddressPostResponse>

    /**
     * Wraps the reply in Response, so a non-2xx verification result comes back for inspection
     * instead of being thrown.
     */
    @POST
    suspend fun postVerification(
        @Url url: String,
        @Body request: EditionFormVerificationPostRequest
    ): Response<EditionFormVerificationResponse>

    /**
     * Same Response contract as postVerification, for re-sending the verification step to a
     * caller-chosen URL.
     */
    @POST
    suspend fun resendVerification(
        @Url url: String,
        @Body request: EditionResendRequestModel
    ): Response<EditionResendResponseModel>
}
