package com.zomato.ui.lib.data.button

import app.action.listener.ClickActionProvider
import app.ads.model.ContentDescribable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextSizeData
import com.zomato.ui.lib.organisms.BaseTrackingData
import java.io.Serializable

/**
 * A button sent by the server: its text (and an optional second line), its style type ("solid",
 * "outline", "text", "underline"), size, colours, the icons before and after the text, and what
 * a tap does. Open, so that buttons with state (ToggleButtonData) extend it.
 */
open class ButtonData : BaseTrackingData(), Serializable, ContentDescribable, ClickActionProvider {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("subtext")
    @Expose
    var subtext: String? = null

    @SerializedName("font")
    @Expose
    var font: TextSizeData? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("size")
    @Expose
    var size: String? = null

    @SerializedName("color")
    @Expose
    var color: ColorData? = null

    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null

    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null

    @SerializedName("underline")
    @Expose
    var underlineData: UnderlineData? = null

    @SerializedName("prefix_icon")
    @Expose
    var prefixIcon: IconData? = null

    @SerializedName("suffix_icon")
    @Expose
    var suffixIcon: IconData? = null

    @SerializedName("click_action")
    @Expose
    override var clickAction: ActionItemData? = null

    @SerializedName("secondary_click_actions")
    @Expose
    var secondaryClickActions: List<ActionItemData>? = null

    /** 1 when the server shows the button disabled. */
    @SerializedName("is_action_disabled")
    @Expose
    var isActionDisabled: Int? = null

    /** Where the button sits in its row (the drawer's bottom button, edition buttons). */
    @SerializedName("button_alignment")
    @Expose
    var buttonAlignment: ButtonAlignment? = null

    @SerializedName("accessibility_text")
    @Expose
    override var contentDescription: String? = null
}
