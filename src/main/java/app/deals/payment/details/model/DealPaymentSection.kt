/*
 * Pairs one header with its list of items. Both default to null, and the view model skips a null
 * list.
 */
package app.deals.payment.details.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DealPaymentSection(
  @SerializedName("header") @Expose val header: DealPaymentHeader? = null,
  @SerializedName("section_items") @Expose val sectionItems: List<DealPaymentSectionItem>? = null
)
