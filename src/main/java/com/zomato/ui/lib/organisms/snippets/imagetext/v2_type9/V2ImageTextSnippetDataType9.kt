/*
 * Holds the content of an image-and-text snippet. Title, image, subtitle, button, checkbox and the
 * two colours map from JSON keys. The background colour, span configuration and loader flag carry
 * no Gson annotations and are set in code. Through its interfaces the instance also serves list
 * rendering, supplying a per-instance id and a span for each position.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.form.FormFieldCheckBoxData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.BackgroundColorable
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import d.k.d.j.e.k.r0

import java.util.UUID

data class V2ImageTextSnippetDataType9(
    @SerializedName("title") @field:Expose override val titleData: TextData?,
    @SerializedName("image") @field:Expose override val imageData: ImageData?,
    @SerializedName("subtitle1") @field:Expose val subtitleData: TextData?,
    @SerializedName("button") @field:Expose val bottomButton: ButtonData,
    @SerializedName("checkbox") @field:Expose val checkBoxData: FormFieldCheckBoxData,
    @SerializedName("bg_color") @field:Expose var snippetBgColor: ColorData? = null,
    @SerializedName("border_color") @field:Expose val borderColor: ColorData? = null,
    override var bgColor: ColorData? = null,
    override var spanLayoutConfig: SpanLayoutConfig?,
    var showLoader: Boolean = false
): BaseSnippetData(), ImageHolder, TitleProvider, UniversalRvData, SnippetMarker, BackgroundColorable, SpanLayoutAware {

    /**
     * Initialised in the class body, so it stays out of equals, hashCode and toString, and a
     * copy() gets a fresh random id.
     */
    val snippetUniqueId = UUID.randomUUID().toString()

    /**
     * Hands this snippet and the position to r0.o1 and returns its result unchanged.
     */
    override fun getItemSpan(position: Int): Int {
        return r0.o1(this, position)
    }
}
