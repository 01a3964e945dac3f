/*
 * Carries bank transfer payment data read from JSON. Each field has Gson's Expose (imported as a)
 * and SerializedName (imported as c) naming its snake_case key. Every field, including the nested
 * virtual account details, stays null when its key is absent.
 */
package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class BankTransferDetails : Serializable {
    @a
    @c("merchant_name")
    var merchantName: String? = null

    @a
    @c("amount_text")
    var amountText: String? = null

    @a
    @c("img_url")
    var imageUrl: String? = null

    @a
    @c("instruction_text")
    var instructionText: String? = null

    @a
    @c("instruction_url")
    var instructionUrl: String? = null

    @a
    @c("invoice_url")
    var invoiceUrl: String? = null

    @a
    @c("time_remaining")
    var timeRemaining: Int? = null

    @a
    @c("virtual_account_details")
    var virtualAccountDetails: VirtualAccountDetails? = null
}
