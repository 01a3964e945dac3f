/*
 * Serializable launch argument carrying the string query map given to the repository.
 */
package com.library.zomato.ordering.dine.tableReview.view

import java.io.Serializable

data class DineTableReviewInitModel(
    val queryMap: Map<String, String>
): Serializable
