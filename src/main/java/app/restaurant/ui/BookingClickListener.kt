/*
 * Handles a tap on a booking row. It takes the booking item data, asks the holder's presenter for
 * the page state, and picks a table-category type from the metadata. It then has the presenter's
 * view show booking details built from the order id, provider name and that type. A null at any
 * step ends the click with no effect.
 */
package app.restaurant.ui

import android.view.View
import com.application.zomato.newRestaurant.models.models_v14.RestaurantSectionBookingItemData
import com.zomato.android.book.models.BookingDetails

class BookingClickListener(private val bookingViewHolder: BookingViewHolder,
                           private val bookingItemData: RestaurantSectionBookingItemData?) : View.OnClickListener {
    override fun onClick(view: View) {
        bookingItemData?.bookingItemData?.let {
            val presenter = bookingViewHolder.interactionListener
            val pageState = presenter.getPageState()
            if (pageState != null) {
                // Booking flow type depends on which table category the restaurant supports
                val type: String? = if (pageState.metaDataHolder.metaData?.tableCategoryDetails?.isMedioSupported == true) {
                    "MEDIO"
                } else if (pageState.metaDataHolder.metaData?.tableCategoryDetails?.isMezzoSupported == true) {
                    "MEZZO"
                } else {
                    null
                }
                // A null type skips the call, so a restaurant supporting neither category shows
                // nothing. When both are supported, MEDIO wins because it is tested first.
                type?.let { nnType ->
                    presenter.view?.showBookingDetails(BookingDetails(
                            it.orderId?.toString(),
                            it.providerName,
                            nnType
                    ))
                }
            }
        }
    }
}
