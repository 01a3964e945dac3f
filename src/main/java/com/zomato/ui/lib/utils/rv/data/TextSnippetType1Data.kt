/*
 * Describes a text snippet with an optional title, subtitle and background colour, which Gson
 * reads from their JSON keys, while spacingConfiguration carries no annotation. Each spacing side
 * passes the item itself to the shared helper, replacing the holder's default of
 * spacingConfiguration's side or 0.
 */
package com.zomato.ui.lib.utils.rv.data

import app.snippet.support.BackgroundColorable
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import d.k.d.j.e.k.r0
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @param: bgColor: used to set the background color of the snippet.
 */
data class TextSnippetType1Data(
    @Expose
    @SerializedName("title")
    val titleData: TextData?,
    @Expose
    @SerializedName("subtitle1")
    val subtitle1Data: TextData?,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null
) : Serializable,
        SpacingConfigurationHolder,
        BackgroundColorable {

    // Spacing values are resolved by the shared spacing helper
    override val topSpacing: Int
        get() = r0.T1(this)

    override val rightSpacing: Int
        get() = r0.F1(this)

    override val bottomSpacing: Int
        get() = r0.M0(this)

    override val leftSpacing: Int
        get() = r0.q1(this)
}
