/*
 * Holds the title, subtitle and background colour of a type 5 text snippet and reports its four
 * side spacings through SpacingConfigurationHolder.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type5

import app.snippet.support.BackgroundColorable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import d.k.d.j.e.k.r0
import java.io.Serializable

/**
 * Unlike the other constructor fields, spacingConfiguration carries no Gson annotation.
 */
@Suppress("unused")
data class TextSnippetType5Data(
    @SerializedName("title") @Expose val titleData: TextData?,
    @SerializedName("subtitle1") @Expose val subtitle1Data: TextData?,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null
) : Serializable, SpacingConfigurationHolder, BackgroundColorable {

    /**
     * None of these getters has a backing field, so every read calls r0 again with this object and
     * nothing is cached here.
     */
    override val topSpacing: Int get() = r0.T1(this)
    override val leftSpacing: Int get() = r0.q1(this)
    override val rightSpacing: Int get() = r0.F1(this)
    override val bottomSpacing: Int get() = r0.M0(this)
}
