/*
 * Turns the outcomes of the survey network calls into three listener events. The api instance and
 * both callbacks are created together with the presenter. By their types, surveyCallback pairs
 * with postSurvey and ratingCallback pairs with postRating. Each callback reports either a result
 * or a fixed error code, so the listener never sees the underlying exception or HTTP status.
 */
package app.nps.presenter

import app.network.call.ApiClients
import app.nps.api.NpsApi
import app.nps.model.NpsRatingResponseModel
import com.application.zomato.npsreview.model.NPSPageModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NpsPresenter(private val listener: NpsPresenterListener) {

    val api = ApiClients.create(NpsApi::class.java)

    interface NpsPresenterListener {
        fun onSurveyLoaded(page : NPSPageModel)
        // errorCode is 1001 for a failed survey request and 1002 for a failed rating request
        fun onError(errorCode : Int)
        fun onRatingSubmitted(response : NpsRatingResponseModel)
    }

    /**
     * Any survey failure becomes error code 1001, whether it is a network error, a non-2xx status
     * or a successful response with no body, so the listener cannot tell these cases apart.
     */
    val surveyCallback = object : Callback<NPSPageModel> {
        override fun onFailure(call: Call<NPSPageModel>, t: Throwable) {
            listener.onError(1001)
        }

        override fun onResponse(call: Call<NPSPageModel>, response: Response<NPSPageModel>) {
            if (response.isSuccessful)
                // The elvis branch runs only when body() is null, because onSurveyLoaded returns
                // Unit and the let block therefore never yields null.
                response.body()?.let { listener.onSurveyLoaded(it) }
                ?: run { listener.onError(1001) }
            else
                listener.onError(1001)
        }
    }

    /**
     * Mirrors surveyCallback but uses code 1002. For example, a 500 response and an empty 200 body
     * both end in onError(1002).
     */
    val ratingCallback = object : Callback<NpsRatingResponseModel> {
        override fun onFailure(call: Call<NpsRatingResponseModel>, t: Throwable) {
            listener.onError(1002)
        }

        override fun onResponse(call: Call<NpsRatingResponseModel>, response: Response<NpsRatingResponseModel>) {
            if (response.isSuccessful)
                response.body()?.let { listener.onRatingSubmitted(it) }
                    ?: run { listener.onError(1002) }
            else
                listener.onError(1002)
        }
    }

    companion object NpsPresenterCompanion {

    }
}
