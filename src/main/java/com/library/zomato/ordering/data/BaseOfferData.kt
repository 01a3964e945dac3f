/*
 * Holds the fields the offer subclasses in this package share: identity, titles, tag, priority,
 * button message, success data and click action, most of them read from JSON by Gson. Each
 * subclass adds its own fields and overrides clone with its own round trip.
 */
package com.library.zomato.ordering.data

import core.base.data.json.gson.BaseGsonParser
import app.action.listener.ClickActionProvider
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

open class BaseOfferData : Serializable, Cloneable, OfferPopupPriorityInterface, ClickActionProvider {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("should_strikeoff_original")
    @Expose
    var shouldStrikeoffOriginal: Boolean? = null

    @SerializedName("offer_title")
    @Expose
    var offerTitle: TextData? = null

    @SerializedName("display_only_title")
    @Expose
    var displayOnlyTitle: TextData? = null

    /**
     * Prefers displayOnlyTitle and falls back to offerTitle, so it is null only when both are
     * null.
     */
    val displayTitle get() = displayOnlyTitle?: offerTitle
    /**
     * Has no JSON annotation, unlike the fields around it.
     */
    var type: String? = null

    @SerializedName("offer_tag")
    @Expose
    var offerTag: TagData? = null

    @SerializedName("priority")
    @Expose
    override var priority: Int? = null

    @SerializedName("button_message")
    @Expose
    var buttonMessage: TagData? = null

    @SerializedName("success_data")
    @Expose
    var successData: SuccessData? = null

    @SerializedName("click_action")
    @Expose
    override var clickAction: ActionItemData? = null

    // Deep copy through a JSON round trip; a plain object is returned if parsing fails
    public override fun clone(): Any {
        try {
            // Gson writes the object by its runtime type but reads it back as BaseOfferData, so a
            // subclass that did not override clone would lose its own fields in the copy.
            return BaseGsonParser.gson.fromJson(
                BaseGsonParser.gson.toJson(this),
                BaseOfferData::class.java
            )
        } catch (e: JsonSyntaxException) {
            ZCrashLogger.e(e)
        }
        return Any()
    }
}
