/*
 * Gson model for a video snippet with a title, description, button, video and a restaurant page
 * model, plus spacing and background colour set in code. The four spacing getters are recomputed
 * on each read by passing this object to helpers on r0, and both tracking hooks return true.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.BackgroundColorable
import app.viewpager.type1.model.ViewPagerItemModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import d.k.d.j.e.k.r0

import java.io.Serializable

/**
 * spacingConfiguration and bgColor carry no Gson annotations, so a Gson that reads only exposed
 * fields leaves them for code to assign.
 */
class VideoTextSnippetDataType2(
    @SerializedName("title")
    @field:Expose
    val title: TextData? = null,
    @SerializedName("description")
    @field:Expose
    val description: TextData? = null,
    @SerializedName("button")
    @field:Expose
    val button: ButtonData? = null,
    @SerializedName("media")
    @field:Expose
    val video: NetworkVideoData? = null,
    @SerializedName("restaurant")
    @field:Expose
    val restaurant: ViewPagerItemModel? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var bgColor: ColorData? = null
) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder, Serializable, BackgroundColorable{
    /**
     * Not stored: every read calls r0 again with this object, and the other three spacing getters
     * work the same way.
     */
    override val bottomSpacing: Int get() = r0.M0(this)

    override val leftSpacing: Int get() = r0.q1(this)

    override val rightSpacing: Int get() = r0.F1(this)

    override val topSpacing: Int get() = r0.T1(this)

    /**
     * Returns a constant true whatever the data holds, and impression tracking below does the
     * same.
     */
    override fun disableClickTracking(): Boolean = true

    override fun disableImpressionTracking(): Boolean = true

}
