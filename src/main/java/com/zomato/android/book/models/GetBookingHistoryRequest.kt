/*
 * Holds a paging offset, restaurant id and user id; every field has a default, so it can be built
 * with no arguments.
 */
package com.zomato.android.book.models

data class GetBookingHistoryRequest(var offset: Int = 0,
                                    var resId: Int = 0,
                                    var userId: String? = "")
