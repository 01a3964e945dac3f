/*
 * Describes one feed snippet as a recycler-view item through UniversalRvData and as a holder of
 * post references through FeedPostRefs. Fields marked @Expose and @SerializedName are mapped from
 * the named JSON keys. The remaining fields have no key mapping and are set in code. These include
 * the editing flag, the post, review, res and experience ids, layout, tracking, status and button.
 */
package com.library.zomato.ordering.feed.snippet.model

import app.feed.review.FeedPostRefs
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

/**
 * Among the JSON-mapped fields, only subtitle2Data and commentId are var, so only they can be
 * replaced after parsing.
 */
data class FeedSnippetType11Data(
    @Expose
    @SerializedName("title")
    val titleData: TextData?,
    @Expose
    @SerializedName("subtitle1")
    val subtitle1Data: TextData?,
    @Expose
    @SerializedName("subtitle2")
    var subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("image")
    val image: ImageData?,
    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,
    @SerializedName("comment_id")
    @Expose
    var commentId: String?,
    @SerializedName("long_press_action")
    @Expose
    val longClickAction: ActionItemData? = null,
    @SerializedName("is_management_comment")
    @Expose
    val isManagementComment: Boolean = false,
    var isEditing: Boolean = false,
    override var postId: String? = null,
    override var reviewId: String? = null,
    override var resId: String? = null,
    override var experienceId: String? = null,
    var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var feedPostTrackingDataList: List<TrackingData>? = null,
    var currentStatus: Int = 3,
    var buttonData: ButtonData? = null
) : UniversalRvData, FeedPostRefs {
    /**
     * The answer comes wholly from r0.B, given this object and id; no field is compared here.
     */
    override fun arePostsSame(id: String): Boolean =
        r0.B(this, id)
}
