package booking.repository

import app.booking.api.BookingApi

/**
 * Inherits the response mappers, which turn API results into Resource values.
 */
class BookingRepository(val bookingApiService: BookingApi): BookingResourceMapper()
