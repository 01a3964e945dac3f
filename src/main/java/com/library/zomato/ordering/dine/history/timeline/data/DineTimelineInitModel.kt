/*
 * Holds the query map a timeline starts from, as a Serializable value.
 */
package com.library.zomato.ordering.dine.history.timeline.data

import java.io.Serializable

data class DineTimelineInitModel(
    val queryMap: Map<String, String>
) : Serializable
