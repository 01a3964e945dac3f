/*
 * Declares two Retrofit POST endpoints for the survey flow, each taking a JSON body plus optional
 * query parameters. One returns a survey page and the other returns the result of a single rating.
 */
package app.nps.api

import app.nps.model.NpsRatingRequestModel
import app.nps.model.NpsRatingResponseModel
import app.nps.model.NpsRequestModel
import com.application.zomato.npsreview.model.NPSPageModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface NpsApi {

    /**
     * An absolute URL here overrides whatever base URL the Retrofit client was built with.
     */
    @POST("https://api.foodservice.example/gw/nps/v1/survey")
    fun postSurvey(@Body request: NpsRequestModel, @QueryMap params : Map<String, String?>?): Call<NPSPageModel>?

    @POST("https://api.foodservice.example/gw/nps/v1/rating")
    fun postRating(@Body request: NpsRatingRequestModel, @QueryMap params : Map<String, String?>?): Call<NpsRatingResponseModel>?
}
