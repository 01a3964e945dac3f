/*
 * Holds the parsed fields of one image-text snippet: the title, first subtitle, image, tag and
 * button are each read by Gson from the JSON key in its SerializedName annotation, and each is
 * null when absent. layoutConfig has no annotation, so it starts as a fresh LayoutConfigData and
 * is set in code; ZV2ImageTextSnippetType14 reads its margins and paddings.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type14

import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Because the class is Serializable, Java serialization also needs every property's type to be
 * serializable.
 */
data class V2ImageTextSnippetDataType14(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitleData: TextData? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    var layoutConfig: LayoutConfigData = LayoutConfigData()
) : BaseSnippetData(),
    ImageHolder,
    TitleProvider,
    Serializable,
    UniversalRvData,
    SnippetMarker
