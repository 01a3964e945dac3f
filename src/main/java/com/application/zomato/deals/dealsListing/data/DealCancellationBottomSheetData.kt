/*
 * Gson-mapped payload for the deal cancellation bottom sheet: an optional title and button around
 * a list of reason entries. It is Serializable so it can be passed whole, and resId is its only
 * mutable field and has no JSON annotations.
 */
package com.application.zomato.deals.dealsListing.data

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class DealCancellationBottomSheetData (
    @Expose
    @SerializedName("title")
    val title: TextData?,

    @Expose
    @SerializedName("reasons")
    val reasons: List<DealCancellationReasonData>,

    @Expose
    @SerializedName("button")
    val button: ButtonData?,

    var resId: Int = 0
): Serializable
