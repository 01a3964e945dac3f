/*
 * Holds text with its styling for Gson: colour, font, icons, prefix and suffix text, a prefix
 * image, line and character limits, alignment, markdown flags, letter spacing and accessibility
 * text. Most properties are nullable and default to null, but markDownVersion defaults to 1. A
 * one-argument constructor builds plain text, copy() makes a partial duplicate, and toString()
 * gives the bare text.
 */
package com.zomato.ui.lib.data.text

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import java.io.Serializable

open class TextData(
    @Expose @SerializedName("text") var text: String?,
    @Expose @SerializedName("color") var color: ColorData? = null,
    @Expose @SerializedName("font") var font: TextSizeData? = null,
    @Expose @SerializedName("prefix_icon") var prefixIcon: IconData? = null,
    @Expose @SerializedName("suffix_icon") val suffixIcon: IconData? = null,
    var bg_color: String? = null,
    @Expose @SerializedName("prefix_text") val prefixText: String? = null,
    @Expose @SerializedName("suffix_text") val suffixText: String? = null,
    @Expose @SerializedName("number_of_lines") val maxLines: Int? = null,
    @Expose @SerializedName("prefix_image") val prefixImage: ImageData? = null,
    @Expose @SerializedName("alignment") val alignment: String? = null,
    @Expose @SerializedName("is_markdown") val isMarkdown: Int? = null,
    @field:[Expose
    SerializedName("markdown_version")] var markDownVersion: Int? = 1,
    @Expose @SerializedName("max_char_limit") val maxCharLimit: Int? = null,
    @Expose @SerializedName("kerning") val letterSpacing: Float? = null,
) : Serializable, UniversalRvData {

    /**
     * Every property except text keeps its default, so color and font are null and markDownVersion
     * is 1.
     */
    constructor(text: String?) : this(text, null, null)

    /**
     * Declared in the body, so no constructor sets it; it is assigned after construction.
     */
    @Expose @SerializedName("accessibility_text") var contentDescription: String? = null

    enum class ALIGNMENT {
        left,
        right,
        center
    }

    /**
     * Passes only the first eleven properties. isMarkdown, maxCharLimit and letterSpacing go back
     * to null, markDownVersion goes back to 1, and contentDescription is not carried over. The
     * color, font and icon objects are shared with the original, not duplicated.
     */
    fun copy() =
        TextData(
            text,
            color,
            font,
            prefixIcon,
            suffixIcon,
            bg_color,
            prefixText,
            suffixText,
            maxLines,
            prefixImage,
            alignment
        )

    /**
     * Null text becomes an empty string, so callers that print the object never see "null".
     */
    override fun toString(): String = text ?: ""
}
