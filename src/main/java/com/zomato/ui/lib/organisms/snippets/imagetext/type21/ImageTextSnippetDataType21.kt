/*
 * A Gson-mapped model for the type 21 image-text snippet. It reads an image, a title, one subtitle
 * and a click action from the "image", "title", "subtitle1" and "click_action" keys. Through its
 * interfaces, code that handles any image holder, title provider or list item can use it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type21

import app.snippet.support.SnippetMarker
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ImageTextSnippetDataType21(
    @SerializedName("image") @Expose override val imageData: ImageData?,
    @SerializedName("title") @Expose override val titleData: TextData?,
    @SerializedName("subtitle1") @Expose val subtitleData: TextData?,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData?,
) : InteractiveBaseSnippetData(),
    UniversalRvData,
    ImageHolder,
    TitleProvider,
    SnippetMarker {

    /**
     * This returns true for every instance, whatever the field values. ZImageTextSnippetType21
     * still reports impressions itself through its own isTracked check.
     */
    override fun disableImpressionTracking(): Boolean = true
    /**
     * This returns true unconditionally. Clicks still reach ZImageTextSnippetType21.Interaction
     * through the view's click listener.
     */
    override fun disableClickTracking(): Boolean = true
}
