/*
 * Describes a virtual account parsed from JSON: an account number and name, each with its own
 * header label, plus an expiry text. All fields are nullable and stay null when their keys are
 * missing.
 */
package com.zomato.library.payments.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VirtualAccountDetails : Serializable {
    @Expose
    @SerializedName("account_number")
    var accountNumber: String? = null
    @Expose
    @SerializedName("account_name")
    var accountName: String? = null
    @Expose
    @SerializedName("account_number_header")
    var accountNumberHeader: String? = null
    @Expose
    @SerializedName("account_name_header")
    var accountNameHeader: String? = null
    @Expose
    @SerializedName("account_expiry_text")
    var accountExpiryText: String? = null
}
