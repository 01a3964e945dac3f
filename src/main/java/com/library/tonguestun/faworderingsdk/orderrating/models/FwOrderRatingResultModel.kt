/*
 * Rating outcome: the score, an optional comment and selections keyed by string, all tied to one
 * order id.
 */
package com.library.tonguestun.faworderingsdk.orderrating.models

import java.io.Serializable
import java.util.HashMap

data class FwOrderRatingResultModel(var rating: Int, var comment: String?,var result: HashMap<String,List<String>>?, val orderId: String) : Serializable
