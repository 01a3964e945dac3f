/*
 * Describes an action snippet row that Gson reads from JSON: image, title, subtitle, right icon,
 * click action, background color and border color each map to a snake_case key.
 */
package com.zomato.ui.lib.utils.rv.data

import app.action.listener.ClickActionProvider
import app.snippet.support.BackgroundColorable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData

/**
 * Acts at once as a base snippet, list item, spacing holder, background-colorable and click-action
 * provider; spacing has no Gson annotations, and clickAction and both colors stay reassignable.
 */
data class ActionSnippetType1Data(
    @Expose
    @SerializedName("image")
    val image: ImageData?,

    @Expose
    @SerializedName("title")
    val title: TextData?,

    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData?,

    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData?,

    @Expose
    @SerializedName("click_action")
    override var clickAction: ActionItemData? = null,

    override val spacingConfiguration: SpacingConfiguration?,

    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData?,

    @Expose
    @SerializedName("border_color")
    var borderColor: ColorData?

) : BaseSnippetData(), UniversalRvData, SpacingConfigurationHolder, BackgroundColorable,
    ClickActionProvider
