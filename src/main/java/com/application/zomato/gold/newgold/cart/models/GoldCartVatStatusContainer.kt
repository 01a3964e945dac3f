/*
 * Maps one VAT entry from JSON: its vat_key and a nullable required flag, in the same shape as the
 * terms container.
 */
package com.application.zomato.gold.newgold.cart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoldCartVatStatusContainer
(
    @SerializedName("vat_key")
    @Expose
    val vatKey: String?,

    @SerializedName("required")
    @Expose
    val required: Boolean?
): Serializable
