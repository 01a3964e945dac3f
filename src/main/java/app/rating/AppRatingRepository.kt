/*
 * Sends a user's app rating; the result arrives only through the callback.
 */
package app.rating

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.apprating.models.AppRatingRequestBody

interface AppRatingRepository {
    fun submitRating(userId : String, body : AppRatingRequestBody, callback : Callback<Any>)
}
