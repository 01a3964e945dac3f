package app.booking.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.booking.api.BookingApi
import app.network.call.RetrofitHelper
import booking.repository.BookingRepository
import com.zomato.android.book.viewmodels.BookingViewModel

/**
 * Builds BookingViewModel with a repository backed by a Retrofit-created BookingApi.
 */
class BookingViewModelFactory: ViewModelProvider.NewInstanceFactory() {

    /**
     * Creates a new instance of the given `Class`.
     *
     * @param modelClass a `Class` whose instance is requested
     * @param T          The type parameter for the ViewModel.
     * @return a newly created ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only exact class equality is matched, so subclasses of BookingViewModel are rejected
        // too.
        if (modelClass == BookingViewModel::class.java) {
            val bookingAPI = RetrofitHelper.create(BookingApi::class.java)
            val bookingRepository = BookingRepository(bookingAPI)
            return BookingViewModel(bookingRepository) as T
        }
        // Any other ViewModel class requested from this factory fails here instead of falling
        // back.
        throw IllegalArgumentException("No ViewModel Found for this modelClass.")
    }
}
