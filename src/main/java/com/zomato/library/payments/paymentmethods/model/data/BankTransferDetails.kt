/*
 * Carries the JSON details of a bank transfer payment, including instruction and invoice links, a
 * merchant name, an amount label and a nested VirtualAccountDetails. Every field is nullable with
 * a null default, so a missing key stays null and callers must check each field before use.
 */
package com.zomato.library.payments.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BankTransferDetails : Serializable {
    @Expose
    @SerializedName("time_remaining")
    var timeRemaining: Int? = null
    @Expose
    @SerializedName("instruction_text")
    var instructionText: String? = null
    @Expose
    @SerializedName("instruction_url")
    var instructionUrl: String? = null
    @Expose
    @SerializedName("virtual_account_details")
    var virtualAccountDetails: VirtualAccountDetails? = null
    @Expose
    @SerializedName("merchant_name")
    var merchantName: String? = null
    @Expose
    @SerializedName("invoice_url")
    var invoiceUrl: String? = null
    @Expose
    @SerializedName("amount_text")
    var amountText: String? = null
}
