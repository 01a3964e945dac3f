/*
 * Defines the type-16 image-text snippet model as it arrives in JSON. Gson fills each property
 * from the key in its SerializedName annotation. Expose marks the property for Gson instances
 * built to require it. Every property is nullable, so a missing key leaves it null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import app.snippet.support.SnippetMarker
import app.cytelix.data.MultiTagDataProvider
import com.zomato.ui.lib.data.MultiTagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * imageData, titleData and multiTagData override members of the provider interfaces, so shared
 * code can read them without knowing this class. Subtitle, bottom container and click action are
 * not overrides. multiTagData has no default and must be passed explicitly from Kotlin.
 */
data class V2ImageTextSnippetDataType16(
    @a
    @c("image")
    override val imageData: ImageData? = null,
    @a
    @c("title")
    override val titleData: TextData? = null,
    @a
    @c("subtitle")
    val subtitleData: TextData? = null,
    @a
    @c("multi_tag")
    override val multiTagData: MultiTagData?,
    @a
    @c("bottom_container")
    val bottomContainer: V2ImageTextSnippetType16BottomContainerData? = null,
    @a
    @c("click_action")
    val actionItemData: ActionItemData? = null
) : BaseSnippetData(),
    Serializable,
    UniversalRvData,
    SnippetMarker,
    TitleProvider,
    ImageHolder,
    MultiTagDataProvider
