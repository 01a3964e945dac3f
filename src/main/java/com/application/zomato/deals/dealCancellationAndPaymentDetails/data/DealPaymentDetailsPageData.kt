/*
 * Holds the payment details sheet content that Gson fills from JSON: a deal id, an optional button
 * and the list of payment sections. It is Serializable, so it can be put in a Bundle or Intent.
 */
package com.application.zomato.deals.dealCancellationAndPaymentDetails.data

import app.deals.payment.details.model.DealPaymentSection
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import java.io.Serializable

class DealPaymentDetailsPageData(
    @SerializedName("deal_id")
    @Expose
    val dealId: String,
    @SerializedName("button")
    @Expose
    val button: ButtonData?,
    @SerializedName("sections")
    @Expose
    val sections: List<DealPaymentSection>
) : Serializable
