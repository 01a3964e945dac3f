/*
 * Gson-mapped page section offering a list of button options with one selected, plus a title, a
 * loading title and a background colour.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * The JSON key "selected" fills selectedPos; nothing here checks that it falls within the size of
 * options, and both may be null.
 */
data class DineButtonOptionsSingleSelectSection(
    @Expose
    @SerializedName("type")
    override val type: String? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("loading_title")
    val loadingTitle: TextData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("options")
    val options: List<ButtonData>? = null,
    @Expose
    @SerializedName("selected")
    val selectedPos: Int? = null
) : DinePageSection, Serializable
