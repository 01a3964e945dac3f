/*
 * Holds the payload of a type-15 image-text snippet: a left image or icon, a title, two subtitles,
 * a button, state and code strings, an amount, a click action, and layout, colour, spacing and id
 * values. Keys in the @SerializedName annotations name the JSON fields.
 * ZV2ImageTextSnippetType15.setData reads these values into its views. The overridden fields
 * satisfy the base class and the contract interfaces it implements.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.ui.models.contract.Identifiable
import app.ui.models.contract.TitleProvider
import app.snippet.support.SnippetMarker
import java.io.Serializable
import java.math.BigDecimal

/**
 * Every field is nullable with a default, so a partly filled instance can still be built. Only
 * layoutConfig defaults to a non-null value, an empty LayoutConfigData(). bgColor, layoutConfig
 * and networkData are var and can be replaced after construction.
 */
data class V2ImageTextSnippetDataType15(
    @Expose
    @SerializedName("left_image")
    val leftImageData: ImageData? = null,

    @Expose
    @SerializedName("left_icon")
    val leftIconData: IconData? = null,

    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,

    @Expose
    @SerializedName("subtitle1")
    val subtitleData: TextData? = null,

    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData? = null,

    @Expose
    @SerializedName("button")
    val button: ButtonData? = null,

    @Expose
    @SerializedName("state")
    val state: String? = null,

    @Expose
    @SerializedName("code")
    val code: String? = null,

    val amount: BigDecimal? = null,

    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,

    var bgColor: ColorData? = null,

    var layoutConfig: LayoutConfigData? = LayoutConfigData(),

    override val spacingConfiguration: SpacingConfiguration? = null,

    override val id: String? = null,

    var networkData: Any? = null

) : InteractiveBaseSnippetData(), TitleProvider, UniversalRvData, SnippetMarker, Serializable,
    SpacingConfigurationHolder, Identifiable {

}
