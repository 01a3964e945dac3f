package com.zomato.library.payments.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson model of the confirmation popup a payment method may carry: title, message and the labels
 * of its continue and close buttons. Any of them may be absent.
 */
class PopupData(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("continue_title")
    val continueTitle: String? = null,
    @Expose
    @SerializedName("close_title")
    val closeTitle: String? = null
) : Serializable
