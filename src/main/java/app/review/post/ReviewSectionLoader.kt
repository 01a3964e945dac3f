/*
 * Loads one review section over the network and reports to a listener: onStart before the request
 * is queued, onItemsLoaded with the body's items on success, and onError on failure. Only one
 * request is kept in the call field. A new load cancels the previous one, and the failure caused
 * by that cancel is not reported.
 */
package app.review.post

import app.network.call.ApiCallback
import app.network.call.ApiClients
import com.zomato.library.garsario.reviews.api.model.ReviewSectionItem
import reviews.api.ReviewApi
import retrofit2.Call
import retrofit2.Response

class ReviewSectionLoader(private var listener: ReviewSectionListener?) {

    private val repository = ApiClients.create(ReviewApi::class.java)
    var call : Call<ReviewSectionItem>? = null

    fun loadSection(urlPath: String, inputJson: String) {
        // cancel previous call
        call?.cancel()
        call = repository.getReviewSection(inputJson, urlPath)

        call?.let { newCall ->
            listener?.onStart()
            newCall.enqueue(object : ApiCallback<ReviewSectionItem>() {
                override fun onFailureImpl(callRetrofit: Call<ReviewSectionItem>?, t : Throwable?) {
                    // A cancel from loadSection arrives here as a failure. It is recognised by the
                    // "Canceled" message or the call's canceled flag, and the listener is not
                    // told.
                    if (!("Canceled" == t?.message || callRetrofit?.isCanceled == true)) {
                        listener?.onError()
                    }
                }

                override fun onResponseImpl(callRetrofit: Call<ReviewSectionItem>?, response: Response<ReviewSectionItem>?) {
                    // An HTTP error response goes through the failure path with a null throwable,
                    // so onError fires unless the call was canceled. A successful response with no
                    // body, or a null response, calls nothing.
                    if (response?.isSuccessful == false) {
                        onFailureImpl(callRetrofit, null)
                        return
                    }
                    response?.body()?.let { data ->
                        listener?.onItemsLoaded(data.items)
                    }
                }
            })
        }
    }

    interface ReviewSectionListener {
        fun onItemsLoaded(items : List<ReviewSectionItem>?)
        fun onError()
        fun onStart()
    }
}
