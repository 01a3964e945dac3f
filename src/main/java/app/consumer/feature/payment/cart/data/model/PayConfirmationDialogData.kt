package app.consumer.feature.payment.cart.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.AlertActionData
import java.io.Serializable

/** The pay cart's payment-confirmation answer: the dialog to confirm the payment with. */
class PayConfirmationDialogData(
    @Expose
    @SerializedName("payment_confirmation_dialog")
    val paymentConfirmationDialog: AlertActionData? = null
) : Serializable
