/*
 * Describes an image-and-title snippet. The image, title, click action, id, inactive flag and
 * optional tag carry JSON names for Gson. The span configuration, background colour and grid flag
 * have no such names, and bottom spacing is set in code. The class extends the interactive base
 * snippet data and implements many small contracts, so that list code can ask it for its click
 * behaviour, span, background and spacing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type1

import app.snippets.callbacks.SnippetClickListener
import app.rv.data.ItemClickable
import app.snippet.support.BackgroundColorable
import app.snippet.support.BottomSpacingProvider
import app.snippet.support.GridItemProvider
import app.snippet.support.SnippetMarker
import app.snippet.support.SpanLayoutAware
import app.ui.models.contract.Identifiable
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfig
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

data class ImageTextSnippetDataType1(
    @Expose @SerializedName("image") override val imageData: ImageData?,
    @Expose @SerializedName("title") override val titleData: TextData?,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?,
    override var isGridItem: Boolean = false,
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("is_inactive") val isInactive: Boolean = false,
    @Expose @SerializedName("tag") var tagData: TagData? = null
) :
    InteractiveBaseSnippetData(), UniversalRvData, ImageHolder, TitleProvider,
    SnippetMarker, BackgroundColorable, SpanLayoutAware, GridItemProvider, SnippetClickListener,
    Identifiable, ItemClickable, BottomSpacingProvider {

    /**
     * This is mutable and starts at 0. Because it is declared in the body, it is left out of the
     * data class's equals, hashCode, copy and toString.
     */
    override var bottomSpacing: Int = 0

    /**
     * Returns how many of the screen's screenSpan columns this item takes. It hands the whole
     * object and screenSpan to a helper instead of reading spanLayoutConfig here.
     */
    override fun getItemSpan(screenSpan: Int): Int {
        return r0.o1(this, screenSpan)
    }
}
