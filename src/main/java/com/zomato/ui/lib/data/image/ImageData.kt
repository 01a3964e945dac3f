package com.zomato.ui.lib.data.image

import app.action.listener.ClickActionProvider
import app.ui.models.contract.Viewport
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.BaseTrackingData
import java.io.Serializable

/**
 * An image sent by the server: its url, its width-to-height ratio, colours shown behind it and
 * while it loads, a border, an animation that may stand in for it, and what a tap on it does.
 * Open, so that richer image payloads can extend it.
 */
open class ImageData @JvmOverloads constructor(
    @SerializedName("url")
    @Expose
    var url: String? = null,

    @SerializedName("aspect_ratio")
    @Expose
    var aspectRatio: Float? = null,

    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,

    @SerializedName("bg_color_hex")
    @Expose
    var backgroundColorHex: String? = null,

    @SerializedName("placeholder_color")
    @Expose
    var placeHolderColor: ColorData? = null,

    @SerializedName("border")
    @Expose
    var border: Border? = null,

    @SerializedName("animation")
    @Expose
    var animationData: AnimationData? = null,

    @SerializedName("click_action")
    @Expose
    override var clickAction: ActionItemData? = null
) : BaseTrackingData(), ClickActionProvider, Serializable {

    /** Size of the box the image is shown in, set by the view that shows it (not from the server). */
    var imageDimensionInterface: Viewport? = null

    /** An icon drawn over the image (search suggestions' overlay). */
    @SerializedName("overlay_icon")
    @Expose
    var overlayIcon: IconData? = null

    /** The shape the image is shown in; views round its corners by it. */
    @SerializedName("type")
    @Expose
    var type: ImageType? = null
}
