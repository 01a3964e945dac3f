package app.nps.api

import app.nps.model.NpsRatingRequestModel
import app.nps.model.NpsRatingResponseModel
import app.nps.model.NpsRequestModel
import com.application.zomato.npsreview.model.NPSPageModel
import m5.Call
import m5.g0.Body
import m5.g0.POST
import m5.g0.QueryMap

interface NpsApi {

    /**
     * Absolute URLs override any base URL the client is configured with; params are added as query
     * parameters.
     */
    @POST("https://api.foodservice.example/gw/nps/v1/survey")
    fun postSurvey(@Body request: NpsRequestModel, @QueryMap params : Map<String, String?>?): Call<NPSPageModel?>?

    @POST("https://api.foodservice.example/gw/nps/v1/rating")
    fun postRating(@Body request: NpsRatingRequestModel, @QueryMap params : Map<String, String?>?): Call<NpsRatingResponseModel?>?
}
