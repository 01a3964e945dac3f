/*
 * Gson model for the lower part of a saving snippet, holding an optional title, two subtitles, a
 * background colour and a button, each null when its key is absent. Shared code reads the title
 * and colour through TitleProvider and BackgroundColorable. Being Serializable also requires the
 * nested text, colour and button objects to be serializable when written.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type1

import app.ui.models.contract.TitleProvider
import app.snippet.support.BackgroundColorable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class SavingSnippetBottomContainer(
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

    @SerializedName("button")
    @Expose
    val button: ButtonData? = null

) : Serializable, TitleProvider, BackgroundColorable
