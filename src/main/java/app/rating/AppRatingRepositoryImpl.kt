/*
 * Submits a rating through AppRatingService without blocking. The private RatingCallback maps
 * Retrofit's success and error hooks onto the app's own Callback.
 */
package app.rating

import app.callback3.Callback
import app.rating.network.AppRatingService
import com.library.tonguestun.faworderingsdk.apprating.models.AppRatingRequestBody
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback

class AppRatingRepositoryImpl(private val appRatingService: AppRatingService) : AppRatingRepository {

    /*
        Submit the rating
     */
    override fun submitRating(userId: String, body: AppRatingRequestBody, callback: Callback<Any>) {
        // enqueue returns immediately, so the outcome reaches the caller only later, through the
        // wrapped callback.
        appRatingService.submitRating(userId, body).enqueue(RatingCallback(callback))
    }

    private class RatingCallback(private val callback: Callback<Any>) : RetrofitCallback<Any>(){
        override fun onError(e: Throwable?) {
            // e may be null and is passed on unchanged.
            callback.onFailure(e)
        }

        override fun onSuccess(response: Any) {
            callback.onSuccess(response)
        }
    }
}
