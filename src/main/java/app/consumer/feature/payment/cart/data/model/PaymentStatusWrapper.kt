package app.consumer.feature.payment.cart.data.model

import com.application.zomato.lorneVio.cartPage.data.models.LorneVioPaymentStatusResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One answer of the pay cart's payment-status poll: the status sits under "response". */
class PaymentStatusWrapper(
    @Expose @SerializedName("response") val response: LorneVioPaymentStatusResponse? = null
) : Serializable
