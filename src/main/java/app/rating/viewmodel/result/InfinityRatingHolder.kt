package app.rating.viewmodel.result

import app.network.call.ApiClients
import app.rating.response.InfinityRatingResponse
import androidx.lifecycle.MutableLiveData as r
import com.zomato.commons.network.Resource
import infinity.booking.network.BookingApi

/**
 * Holds the API client and the live data that the callback fills with the rating result.
 */
class InfinityRatingHolder {
    val ratingRepository = ApiClients.create(BookingApi::class.java)
    val resultLiveData = r<Resource<InfinityRatingResponse>>()

    /**
     * Posts the order's rating and reason; the callback fills resultLiveData with the result.
     */
    fun doTheApiCall(orderId: String, rating: Int, reasonId: Int?) {
        ratingRepository.rateOrder(orderId, rating, reasonId).enqueue(InfinityRatingCallback(this))
    }
}
