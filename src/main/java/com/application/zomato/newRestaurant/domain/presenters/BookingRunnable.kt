/*
 * When run, asks the interaction impl's current view to open the booking form with the stored data
 * and bundle. Nothing happens if that view is null at that moment, and a null previous search id
 * is replaced by an empty string.
 */
package com.application.zomato.newRestaurant.domain.presenters

import android.os.Bundle
import com.zomato.android.book.data.BookingItemModelData

class BookingRunnable(
    private val mBookingData: BookingItemModelData?,
    private val mImpl: RestaurantAdapterInteractionImpl,
    private val mSourceBundle: Bundle?
) : Runnable {
    override fun run() {
        val view = mImpl.view
        view?.openBookingForm(
            mBookingData,
            mSourceBundle,
            mImpl.getPreviousSearchId() ?: ""
        )
    }
}
