/*
 * Holds a cooking-instruction payload read from JSON by Gson: a header title, a list of
 * CookingInstructionItemData entries and a bottom TextData.
 */
package com.library.zomato.ordering.crystalrevolution.data.interactions

import com.library.zomato.ordering.crystalrevolution.data.CookingInstructionItemData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddCookingInstructionAction(
    @Expose
    @SerializedName("header_title")
    val headerTitle: String?,
    @Expose
    @SerializedName("items")
    val cookingInstructionItemList: List<CookingInstructionItemData>?,
    @Expose
    @SerializedName("bottom_text")
    val bottomText: TextData?
)
