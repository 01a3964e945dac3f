/*
 * Serializable page section that Gson routes to a concrete class by type.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

@JsonAdapter(DinePageSectionDeserializer::class)
interface DinePageSection : Serializable {
    val type: String?
}
