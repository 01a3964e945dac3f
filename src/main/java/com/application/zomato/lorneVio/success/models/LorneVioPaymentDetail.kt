/*
 * A Gson-mapped row with a title and two subtitles, all optional; LorneVioSuccessResInfoSection
 * reuses this one shape for its amount, tip and transaction details.
 */
package com.application.zomato.lorneVio.success.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class LorneVioPaymentDetail(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null
) : Serializable
