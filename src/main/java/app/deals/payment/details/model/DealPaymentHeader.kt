/*
 * Holds a payment section's header title and subtitle, read by Gson from the keys shown. Either
 * may be null.
 */
package app.deals.payment.details.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

class DealPaymentHeader(
  @SerializedName("title") @Expose val title: TextData?,
  @SerializedName("subtitle") @Expose val subtitle: TextData?
)
