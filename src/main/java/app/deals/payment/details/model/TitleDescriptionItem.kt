/*
 * Section item with title and description texts, shown by the view model as a key-value row when
 * its type is DEAL_PAYMENT_INFO_TITLE_SUBTITLE.
 */
package app.deals.payment.details.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

class TitleDescriptionItem(
  @SerializedName("type") @Expose override val type: String?,
  @SerializedName("title") @Expose val title: TextData?,
  @SerializedName("description") @Expose val description: TextData?
) : DealPaymentSectionItem
