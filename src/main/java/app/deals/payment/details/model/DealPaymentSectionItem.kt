/*
 * Common type for payment section items, exposing only their type string. Gson parses each item
 * through the named deserializer.
 */
package app.deals.payment.details.model

import com.application.zomato.deals.dealCancellationAndPaymentDetails.data.DealPaymentDetailsSectionItemDeserializer
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(DealPaymentDetailsSectionItemDeserializer::class)
interface DealPaymentSectionItem {
  val type: String?
}
