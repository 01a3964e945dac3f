/*
 * Holds an invoice block made of a title, a subtitle and a right-side button, each null when its
 * key is missing.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * It has no type field and does not implement DinePageSection; DineCheckoutCartUserSuborders holds
 * it as invoiceDetails.
 */
data class DineInvoiceDetailsSection(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null
): Serializable
