/*
 * Section item that holds only a type string, which is enough for the view model's separator case.
 */
package app.deals.payment.details.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SimpleSectionItem(
  @SerializedName("type") @Expose override val type: String?
) : DealPaymentSectionItem
