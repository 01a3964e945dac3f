/*
 * Describes one selectable payment option as Gson reads it from JSON. Each nullable property is
 * bound to a snake_case key, and @Expose keeps it included when Gson excludes unannotated fields.
 * Lists of these options make up Section2.data and Section2.moreData.
 */
package app.payments.model3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.payments.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.velsaren.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * Absent keys stay null. The upi_collect key fills velsaRen, and bank and bank_transfer both use
 * ZBank, so only the JSON key tells them apart.
 */
class PaymentOption(
    @SerializedName("action")
    @Expose
    val action: String?,

    @SerializedName("payment_method_object")
    @Expose
    val paymentMethodObject: Subtype?,

    @SerializedName("card")
    @Expose
    val card: ZCard?,

    @SerializedName("wallet")
    @Expose
    val wallet: ZWallet?,

    @SerializedName("bank")
    @Expose
    val bank: ZBank?,

    @SerializedName("upi_option")
    @Expose
    val upiOption: ZUpi?,

    @SerializedName("upi_collect")
    @Expose
    val velsaRen: ZUPICollect?,

    @SerializedName("bank_transfer")
    @Expose
    val bankTransfer: ZBank?,

    @SerializedName("pay_on_delivery")
    @Expose
    val payOnDelivery: ZPayOnDelivery?
)
