/*
 * Gson-mapped bank offer payload, usable wherever ActionData is expected. It holds an optional
 * promo header, a header title and a list of text items, all nullable and defaulting to null.
 */
package com.library.zomato.ordering.home.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData
import com.zomato.ui.lib.data.text.TextData

data class BankOfferData(@SerializedName("header_data") @Expose val headerData: BankPromoHeaderData? = null,
                         @SerializedName("header_title") @Expose val headerTitle: TextData? = null,
                         @SerializedName("items") @Expose val items: List<TextData>? = null) : ActionData
