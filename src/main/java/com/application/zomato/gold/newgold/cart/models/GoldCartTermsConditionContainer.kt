/*
 * Maps one terms-and-conditions entry: tnc_key, a nullable required flag, and is_selected, which
 * is read as a nullable Int into the property named default rather than as a Boolean.
 */
package com.application.zomato.gold.newgold.cart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoldCartTermsConditionContainer
(
    @SerializedName("tnc_key")
    @Expose
    val tncKey: String?,

    @SerializedName("is_selected")
    @Expose
    val default: Int?,

    @SerializedName("required")
    @Expose
    val required: Boolean?
): Serializable
