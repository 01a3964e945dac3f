/*
 * Models the settlement-options section of the dine checkout page, a titled block with a checkbox
 * and a list of users, read from JSON and typed as a page section.
 */
package com.library.zomato.ordering.dine.commons

import com.zomato.ui.lib.data.checkbox.CheckBoxData
import com.zomato.ui.lib.data.text.TextData

import app.ui.models.contract.Identifiable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Here type and id are mutable vars; user rows arrive under the JSON key "items" and stay null if
 * it is absent.
 */
data class DineCheckoutCartSettlementOptions(
    @SerializedName("type")
    @Expose
    override var type: String? = null,
    @SerializedName("identifier")
    @Expose
    override var id: String? = null,
    @SerializedName("title")
    @Expose
    val settlementOptionsTitle: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("checkbox")
    @Expose
    val checkBox: CheckBoxData? = null,
    @SerializedName("items")
    @Expose
    val usersList: List<DineUserItem>? = null,
    @SerializedName("multi_select_key")
    @Expose
    val multiSelectKey: String? = null
) : Serializable, DinePageSection, Identifiable
