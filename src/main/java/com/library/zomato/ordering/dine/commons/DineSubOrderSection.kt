/*
 * Holds one dine sub-order section that Gson maps from JSON: its type, sub-order id, expansion
 * flag, header, title, dish list, background colour and instructions. Each field is nullable and
 * defaults to null when its key is absent.
 */
package com.library.zomato.ordering.dine.commons

import app.ui.models.contract.Identifiable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * The id is read from either the "id" or the "identifier" key and written back under "id".
 * isExpanded and id are vars, and data-class equality covers them, so changing either changes
 * equals and hashCode.
 */
data class DineSubOrderSection(
    @Expose
    @SerializedName("type")
    override val type: String? = null,

    @Expose
    @SerializedName("sub_order_id")
    val subOrderId: String? = null,

    @Expose
    @SerializedName("is_expanded")
    var isExpanded: Int? = null,

    @Expose
    @SerializedName("header")
    val headerData: DineSuborderHeader? = null,

    @Expose
    @SerializedName("title")
    val title: TextData? = null,

    @Expose
    @SerializedName("dishes")
    val dishes: List<DineMenuSuborderDishData>? = null,

    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,

    @Expose
    @SerializedName("instructions")
    val instructions: TextData? = null,

    @Expose
    @SerializedName(value = "id", alternate = ["identifier"])
    override var id: String? = null
) : DinePageSection, Identifiable, Serializable
