/*
 * Holds one bank account record parsed from JSON, with each field bound to the snake_case key in
 * its @SerializedName. The id, number, name, bank code and image URL are private and read only
 * through getters, and each getter turns null or empty into "", so callers never receive null
 * despite the String? return type. bankId and status stay 0 when their keys are absent.
 */
package com.zomato.library.payments.paymentmethods.model.data

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BankAccountDetail : Serializable {
    @Expose
    @SerializedName("bank_id")
    val bankId: Int = 0
    @Expose
    @SerializedName("status")
    val status: Int = 0
    /**
     * Starts as "", but an explicit JSON null can still overwrite it, which is why the getters
     * check TextUtils.isEmpty instead of relying on the default.
     */
    @Expose
    @SerializedName("bank_account_id")
    private var bankAccountId: String? = ""
    @Expose
    @SerializedName("account_no")
    private var accountNo: String? = ""
    fun getAccountNo(): String? {
        return if (TextUtils.isEmpty(accountNo)) "" else accountNo
    }

    @Expose
    @SerializedName("account_name")
    private var accountName: String? = ""
    fun getAccountName(): String? {
        return if (TextUtils.isEmpty(accountName)) "" else accountName
    }

    @Expose
    @SerializedName("bank_code")
    private var bankCode: String? = ""
    @Expose
    @SerializedName("img_url")
    private var imageUrl: String? = ""
    fun getBankAccountId(): String? {
        return if (TextUtils.isEmpty(bankAccountId)) "" else bankAccountId
    }

    fun getBankCode(): String? {
        return if (TextUtils.isEmpty(bankCode)) "" else bankCode
    }

    fun getImageUrl(): String? {
        return if (TextUtils.isEmpty(imageUrl)) "" else imageUrl
    }
}
