/*
 * Serializable Gson model for a type-20 snippet: title, subtitle (JSON key "subtitle1"),
 * description, image and video (JSON key "media"). Every constructor argument has a default, so
 * the class can be built with no arguments. Spacing configuration, background color and the
 * selection flag are mutable and not mapped from JSON. The base-class click and impression
 * tracking hooks are switched off, and the four side spacings are computed from this object by
 * helpers outside the class.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type20

import app.snippet.support.BackgroundColorable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0
import java.io.Serializable

class ImageTextSnippetDataType20(
    @Expose()
    @SerializedName("title")
    val title: TextData? = null,
    @Expose()
    @SerializedName("subtitle1")
    val subtitle: TextData? = null,
    @Expose()
    @SerializedName("description")
    val description: TextData? = null,
    @Expose()
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose()
    @SerializedName("media")
    val video: NetworkVideoData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var bgColor: ColorData? = null,
    var isSelected: Boolean = false
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder, Serializable, BackgroundColorable {
    /**
     * Returning true switches off impression tracking from the base class. ZImageTextSnippetType20
     * still reports its own impressions through its listener, once per data object.
     */
    override fun disableImpressionTracking() = true

    /**
     * Click tracking from the base class is switched off in the same way, leaving clicks to the
     * view's InteractionListener.
     */
    override fun disableClickTracking() = true

    /**
     * Each of the four spacing getters is evaluated on every read rather than stored, so changes
     * to spacingConfiguration show up on the next read.
     */
    override val leftSpacing: Int get() = r0.q1(this)

    override val topSpacing: Int get() = r0.T1(this)

    override val rightSpacing: Int get() = r0.F1(this)

    override val bottomSpacing: Int get() = r0.M0(this)
}
