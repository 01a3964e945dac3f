/*
 * Serializable wrapper that carries a map of string query parameters.
 */
package com.library.zomato.ordering.dine.history.orderDetails.data

import java.io.Serializable

data class DineHistoryInitModel(val queryMap: Map<String, String>) : Serializable
