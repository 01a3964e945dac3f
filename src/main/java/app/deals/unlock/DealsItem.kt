/*
 * Common supertype for deal section items; Gson reads values typed as it through the attached
 * adapter.
 */
package app.deals.unlock

import com.application.zomato.deals.dealsListing.data.DealsPageTabSectionItemDeserializer
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(DealsPageTabSectionItemDeserializer::class)
interface DealsItem {
    val type: String?
}
