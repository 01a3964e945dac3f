package com.application.zomato.lorneVio.success.models

import app.lornevio.success.model.PageSectionItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Rating section; the "type" value selects this class in LorneVioSuccessItemDeserializer, and
 * every field may be absent.
 */
class LorneVioRatingSection(
    @SerializedName("type")
    @Expose
    override val type: String? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("min_rating")
    @Expose
    val minRating: Int? = null,

    @SerializedName("rating")
    @Expose
    val rating: Int? = null,

    @SerializedName("editable")
    @Expose
    val editable: Int? = null

) : PageSectionItem, Serializable
