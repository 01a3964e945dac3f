package com.zomato.ui.lib.data.form

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * The checkbox of a form snippet (V2ImageTextSnippetDataType9): its label, whether it starts
 * checked, and the fill and border colours of its row. Every field may be missing in the JSON.
 */
class FormFieldCheckBoxData(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("is_checked") val isChecked: Boolean? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null
) : Serializable
