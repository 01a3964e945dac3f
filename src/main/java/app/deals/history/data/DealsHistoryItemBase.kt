/*
 * Marks the types a section's item list can hold; Gson reads each such value through
 * DealsHistoryPageSectionItemDeserializer.
 */
package app.deals.history.data

import com.application.zomato.deals.dealsHistory.data.DealsHistoryPageSectionItemDeserializer

@com.google.gson.annotations.JsonAdapter(DealsHistoryPageSectionItemDeserializer::class)
interface DealsHistoryItemBase
