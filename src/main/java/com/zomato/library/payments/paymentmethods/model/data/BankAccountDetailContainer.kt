/*
 * Pairs an optional bank account record with a numeric server flag that decides whether an
 * add-account view should be shown.
 */
package com.zomato.library.payments.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BankAccountDetailContainer : Serializable {
    @Expose
    @SerializedName("account_details")
    val bankAccountDetail: BankAccountDetail? = null
    @Expose
    @SerializedName("add_bank_account_details_flag")
    private var addBankAccountDetailFlag: Int = 0
    /**
     * True only when the flag is exactly 1; the default 0 or any other value gives false.
     */
    fun shouldAddAddAccountDetailView(): Boolean {
        return addBankAccountDetailFlag == 1
    }
}
