/*
 * Carries the query map that seeds the dine welcome view model.
 */
package com.library.zomato.ordering.dine.welcome.view

import java.io.Serializable

data class DineWelcomeInitModel(
    val queryMap: Map<String, String>,
): Serializable
