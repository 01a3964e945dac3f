/*
 * Holds the payload for the type 18 image-text snippet, read from JSON keys image, title,
 * subtitle1 and click_action. Three fields override members of the base class or interfaces, and
 * both tracking hooks return a constant true.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import app.snippet.support.SnippetMarker
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Gson fills all four fields, and each one may be null when its key is absent, so readers must
 * handle null for each.
 */
data class ImageTextSnippetDataType18(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData?,
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData?,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?
) : InteractiveBaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider, SnippetMarker {

    /**
     * Returns the constant true for every instance, whatever the payload holds.
     */
    override fun disableClickTracking() = true

    /**
     * Also a constant true; setData in the view still sends its own impression callback, guarded
     * by isTracked.
     */
    override fun disableImpressionTracking() = true
}
