/*
 * Base tag model, extended by RatingData. Its constructor fields, clickAction and transparency are
 * mapped from JSON. It serves as a UniversalRvData list item and supplies clickAction for
 * ClickActionProvider.
 */
package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.action.listener.ClickActionProvider
import java.io.Serializable

/**
 * The bg_color key goes into tagColorData, while tagColor has no Gson annotations and stays a
 * separate string.
 */
open class TagData(@Expose
                   @SerializedName("title")
                   var tagText: TextData? = null,

                   @Expose
                   @SerializedName("subtitle")
                   var subtitle: TextData? = null,

                   @Expose
                   @SerializedName("bg_color")
                   var tagColorData : ColorData? = null,

                   @Expose
                   @SerializedName("border_color")
                   var borderColor: ColorData? = null,

                   var tagColor: String? = null,

                   @Expose
                   @SerializedName("size")
                   var tagSize: String? = null,

                   @Expose
                   @SerializedName("gradient")
                   var gradientColorData: GradientColorData? = null
) : UniversalRvData, Serializable, ClickActionProvider {
    /**
     * Declared in the body rather than the constructor, so it starts null and is filled from
     * click_action or set afterwards.
     */
    @Expose
    @SerializedName("click_action")
    override var clickAction: ActionItemData? = null

    /**
     * Defaults to 0.0 but stays nullable, so an explicit JSON null can still leave null here.
     */
    @Expose
    @SerializedName("transparency")
    var transparency: Double? = 0.0

    /**
     * Not JSON-annotated; it starts false but is nullable, so readers must handle null too.
     */
    var shouldUnderline: Boolean? = false
}
