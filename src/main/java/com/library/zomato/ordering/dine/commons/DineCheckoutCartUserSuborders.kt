/*
 * Holds one user's suborders block on the dine checkout cart, read from JSON by Gson through the
 * SerializedName keys. Every field defaults to null, so a key missing from the response leaves its
 * field null. It nests suborder items, bill items and an invoice details section.
 */
package com.library.zomato.ordering.dine.commons

import app.ui.models.contract.Identifiable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

/**
 * isExpanded and id are var, so they can be changed after parsing; id is read from either the
 * identifier key or the id key.
 */
data class DineCheckoutCartUserSuborders(
    @SerializedName("type")
    @Expose
    override val type: String? = null,
    @SerializedName("items")
    @Expose
    val subOrderSection: List<DineSubOrderSection>? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("is_expanded")
    @Expose
    var isExpanded: Int? = null,
    @SerializedName("header")
    @Expose
    val header: DineSuborderHeader? = null,
    @SerializedName("bill_items")
    @Expose
    val billItems: List<DineCheckoutBillItemType1Data>? = null,
    @SerializedName("invoice_details")
    @Expose
    val invoiceDetails: DineInvoiceDetailsSection? = null,
    @SerializedName("identifier", alternate = ["id"])
    @Expose
    override var id: String? = null
): Serializable, Identifiable, DinePageSection
