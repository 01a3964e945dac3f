/*
 * Marks any section item that carries a type string; Gson parses values of this type through
 * DealDetailsSectionItemDeserializer.
 */
package app.deals.details.data

import com.application.zomato.deals.dealDetails.data.DealDetailsSectionItemDeserializer
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(DealDetailsSectionItemDeserializer::class)
interface DealDetailsSectionItem {
    val type: String?
}
