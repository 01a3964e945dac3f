/*
 * Feed snippet for a person that Gson fills from JSON. The JSON supplies the title, subtitle,
 * image, follow toggle, right icon, social counts, rating and click action, and each stays null
 * when its key is missing. The class overrides properties of several UI contracts, so generic code
 * can read its title, image and toggle through those interfaces. The id getter follows
 * rightToggleButton, then its clickAction, then that action's actionData. It returns the user id
 * only when the action data is a FeedLikeFollowClickAction; any missing link or other action type
 * gives null.
 */
package com.library.zomato.ordering.feed.snippet.model

import app.feed.review.FeedPostRefs
import app.feed.review.SocialCount
import app.cytelix.data.RightToggleButtonProvider
import app.snippet.support.SnippetMarker
import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.library.zomato.ordering.feed.model.clickaction.FeedLikeFollowClickAction
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import d.k.d.j.e.k.r0
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

open class FeedPersonSnippetData : BaseSnippetData(),
                                   UniversalRvData,
                                   TitleProvider,
                                   ImageHolder,
                                   SnippetMarker,
                                   FeedPostRefs,
                                   RightToggleButtonProvider {

    @c("title")
    @a
    override val titleData: TextData? = null

    @c("subtitle")
    @a
    val subtitleData: TextData? = null

    @c("image")
    @a
    override val imageData: ImageData? = null

    @c("toggle_button")
    @a
    override val rightToggleButton: ToggleButtonData? = null

    @c("right_icon")
    @a
    val rightIcon: IconData? = null

    @c("horizontal_subtitles1")
    @a
    val horizontalSubtitles: List<SocialCount>? = null

    @c("rating_snippet")
    @a
    val ratingData: RatingSnippetItemData? = null

    @c("click_action")
    @a
    var clickAction: ActionItemData? = null

    /**
     * These post references carry no Gson annotations, unlike the fields above. As mutable vars
     * they mirror the same-named ids in FeedPostData and can be assigned after construction.
     */
    override var feedPostTrackingDataList: List<TrackingData>? = null

    override var postId: String? = null

    override var resId: String? = null

    override var experienceId: String? = null

    override var reviewId: String? = null

    /**
     * Starts as a fresh LayoutConfigData rather than null, so readers need no null check; it is
     * open so subclasses can override it.
     */
    open var layoutConfigData: LayoutConfigData = LayoutConfigData()

    override fun arePostsSame(id: String): Boolean = r0.B(this, id)

    // user id carried by the follow toggle's click action, if any
    val id: String?
        get() = ((rightToggleButton?.clickAction?.actionData) as? FeedLikeFollowClickAction)?.userId
}
