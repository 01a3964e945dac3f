package com.zomato.android.book.util

import app.booking.util.RequestParamUtils
import com.zomato.android.book.models.GetBookingHistoryRequest

/**
 * The query parameters of the booking API calls, as the booking repository names them: the common
 * map (language, uuid, source, version) and the history page's parameters.
 */
object CommonLib {

    @JvmStatic
    fun getVersionMapWithUuid(): Map<String, String> = RequestParamUtils.getCommonParams()

    @JvmStatic
    fun getBookingHistoryParams(request: GetBookingHistoryRequest): Map<String, String> =
        RequestParamUtils.getBookingHistoryParams(request)
}
