/*
 * Gson model for the upper part of a saving snippet, alongside SavingSnippetBottomContainer. It
 * shares that model's title, subtitle and bg_color keys but has a bottom_separator where that
 * model has a button. Every field is optional, and bgColor is a var so it can be reassigned after
 * parsing. Serializable means the nested objects must be serializable too when written.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import app.ui.models.contract.TitleProvider
import app.snippet.support.BackgroundColorable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetConfigSeparator
import java.io.Serializable

data class SavingSnippetTopContainer(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle2Data: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitleData: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,

    @SerializedName("bottom_separator")
    @Expose
    val bottomSeparator: SnippetConfigSeparator? = null

) : Serializable, TitleProvider, BackgroundColorable
