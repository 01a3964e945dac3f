/*
 * Holds the texts and error background colour for a box, each optional and mapped from its own
 * JSON key.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Every field is nullable and starts as null, so a key missing from the JSON stays null after
 * parsing.
 */
class BoxDetails: Serializable {
    @SerializedName("sub_title")
    @Expose
    var subTitle: TextData? = null

    @SerializedName("title")
    @Expose
    var title: TextData? = null

    @SerializedName("error_bg_color")
    @Expose
    var errorBgColor: ColorData? = null


    @SerializedName("max_selected_error_text")
    @Expose
    var maxSelectedErrorText: TextData? = null

    @SerializedName("max_selected_per_item_error_text")
    @Expose
    var maxSelectedPerItemErrorText: TextData? = null

    @SerializedName("taxes_text")
    @Expose
    var taxesText: TextData? = null
}
