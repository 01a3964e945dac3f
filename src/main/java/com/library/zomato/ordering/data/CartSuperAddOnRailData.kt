/*
 * Describes a rail of super add-on entries with a title, a subtitle and a background colour. All
 * of them are nullable and read by Gson.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

import java.io.Serializable

/**
 * Uses the same entry type, CartSuperAddOnData, as CartSuperAddOnItemData.
 */
data class CartSuperAddOnRailData(
    @Expose
    @SerializedName("items")
    val items: List<CartSuperAddOnData>?,

    @Expose
    @SerializedName("title")
    val title: TextData?,

    @Expose
    @SerializedName("subtitle")
    val subttitle: TextData?,

    @Expose
    @SerializedName("background")
    val background: ColorData?
) : Serializable
