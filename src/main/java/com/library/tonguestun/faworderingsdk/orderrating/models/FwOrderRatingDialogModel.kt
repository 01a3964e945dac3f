/*
 * Input for the rating screen, read serialized from the fragment arguments: a LinkedHashMap that
 * keeps tag order, mapping tag pairs to sub-tag pairs, plus rating details, the order id and a
 * start rating of 0.
 */
package com.library.tonguestun.faworderingsdk.orderrating.models

import com.library.tonguestun.faworderingsdk.user.models.RatingDetails

import java.io.Serializable
import java.util.LinkedHashMap

data class FwOrderRatingDialogModel(val data: LinkedHashMap<Pair<String,String>,
        List<Pair<String,String>>>, val ratingDetails: RatingDetails, val orderId: String, var initRating: Int = 0) : Serializable {
}
