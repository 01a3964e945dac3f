/*
 * Bill-info block of the payment header: title and subtitle text plus an integer bottom_separator,
 * all null when their keys are absent.
 */
package com.library.zomato.ordering.dine.commons

import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, as Java serialization of the Serializable header requires of its fields.
 */
data class DinePaymentHeaderResBillInfoItem(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: Int? = null
) : Serializable
