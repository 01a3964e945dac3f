/*
 * Provides the shared click handling for feed snippets: like and follow toggles, person-detail
 * actions, bookmarks and review translation. The activity is held weakly, so each path that needs
 * it does nothing once the activity is gone. handleAction is the central dispatcher. It notifies
 * the FeedPostActions communicator of the new state, rewrites each tracking payload with a
 * like/unlike or follow/unfollow value and sends it. Otherwise it resolves the action generically
 * and tracks it as-is. Bookmark toggles require a logged-in user and otherwise open a screen
 * through the order handler.
 */
package com.library.zomato.ordering.feed.ui.interactions.base

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.feed.ui.fragment.FeedPostFragment
import com.library.zomato.ordering.home.repo.SnippetInteractionProvider
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.NextPageActionSheetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.uitracking.TrackingData
import app.feed.snippet.PersonSnippetViewHolder
import app.feed.snippet.TruncatedTextViewHolder
import app.feed.view.FeedPostActions
import app.feed.review.FeedPostRefs
import app.order.actions.OrderActions as Bookmarker
import d.b.b.a.cache.CacheStore
import app.action.listener.ToggleInteractionListener
import app.analytics2.OrderUtils.isLoggedIn
import app.review.translation.ReviewTranslationCallback
import app.review.tags.actions.ReviewActions as ReviewTranslationHelper
import core.base.data.json.gson.BaseGsonParser
import app.common.core.util.internal.extensions.execute
import app.common.core.util.internal.extensions.performAction
import java.lang.ref.WeakReference

open class BaseFeedInteractions(
    activity: FragmentActivity,
    private val communicator: FeedPostActions
) : SnippetInteractionProvider(activity, "key_interaction_source_feed"), PersonSnippetViewHolder.PersonSnippetListener, TruncatedTextViewHolder.TruncatedTextListener, ToggleInteractionListener {

    /**
     * The weak reference lets the activity be collected while this object is still held;
     * getCurrentActivity can therefore return null.
     */
    private val activityWeakReference = WeakReference(activity)

    fun getCurrentActivity(): FragmentActivity? {
        return activityWeakReference.get()
    }

    /**
     * Dispatch is by the click action's type; a null clickedItemData falls into the else branch,
     * reaching resolveActionItem and tracking with null.
     */
    fun handleAction(id: String, clickedItemData: ToggleButtonData?) {
        when (clickedItemData?.clickAction?.actionType) {
            "like" -> {
                communicator.showLikeChanged(id, clickedItemData.isSelected)
                // the toggle state is merged into every tracking payload before it is sent
                val trackingPayload = hashMapOf("var1" to if (clickedItemData.isSelected == true) "unlike" else "like")
                clickedItemData.trackingDataList?.map {
                    // Each commonPayload is parsed into a map, var1 is overwritten, and the JSON
                    // is written back into the same TrackingData object, so the list items are
                    // changed in place.
                    val payload: HashMap<String, Any> = BaseGsonParser.fromJson(it.commonPayload, HashMap<String, Any>()::class.java)
                    payload.putAll(trackingPayload)
                    it.commonPayload = BaseGsonParser.toJson(payload)
                    it
                }?.let {
                    // Tracking is skipped when there is no app communicator, tracking listener or
                    // tracking list.
                    CacheStore.appCommunicator?.trackingListener?.execute(it, null)
                }
            }
            "unlike" -> {
                // As in the "like" branch, var1 depends only on isSelected, not on whether the
                // action type is like or unlike.
                communicator.showLikeChanged(id, clickedItemData.isSelected)
                val trackingPayload = hashMapOf("var1" to if (clickedItemData.isSelected == true) "unlike" else "like")
                clickedItemData.trackingDataList?.map {
                    val payload: HashMap<String, Any> = BaseGsonParser.fromJson(it.commonPayload, HashMap<String, Any>()::class.java)
                    payload.putAll(trackingPayload)
                    it.commonPayload = BaseGsonParser.toJson(payload)
                    it
                }?.let {
                    CacheStore.appCommunicator?.trackingListener?.execute(it, null)
                }
            }
            "follow_user" -> {
                communicator.showFollowChanged(id, clickedItemData.isSelected)
                // Follow toggles use "unfollow" or "follow" for var1, chosen the same way from
                // isSelected.
                val trackingPayload = hashMapOf("var1" to if (clickedItemData.isSelected == true) "unfollow" else "follow")
                clickedItemData.trackingDataList?.map {
                    val payload: HashMap<String, Any> = BaseGsonParser.fromJson(it.commonPayload, HashMap<String, Any>()::class.java)
                    payload.putAll(trackingPayload)
                    it.commonPayload = BaseGsonParser.toJson(payload)
                    it
                }?.let {
                    CacheStore.appCommunicator?.trackingListener?.execute(it, null)
                }
            }
            "unfollow_user" -> {
                communicator.showFollowChanged(id, clickedItemData.isSelected)
                val trackingPayload = hashMapOf("var1" to if (clickedItemData.isSelected == true) "unfollow" else "follow")
                clickedItemData.trackingDataList?.map {
                    val payload: HashMap<String, Any> = BaseGsonParser.fromJson(it.commonPayload, HashMap<String, Any>()::class.java)
                    payload.putAll(trackingPayload)
                    it.commonPayload = BaseGsonParser.toJson(payload)
                    it
                }?.let {
                    CacheStore.appCommunicator?.trackingListener?.execute(it, null)
                }
            }
            "post_comment" -> {
                (getCurrentActivity() as? FeedPostFragment.Listener)?.onRetryRequested()
            }
            else -> {
                // Any other action type, including a null one, is performed against the current
                // activity, and its tracking list is sent unchanged.
                resolveActionItem(clickedItemData?.clickAction)
                CacheStore.appCommunicator?.trackingListener?.execute(clickedItemData?.trackingDataList, null)
            }
        }
    }

    fun handleFollowClick(postId: String?, buttonData: ToggleButtonData) {
        // Null, empty or whitespace-only post ids are dropped before dispatch.
        if(postId.isNullOrBlank()) return
        handleAction(postId, buttonData)
    }

    fun handleLikeClick(postId: String, clickedItemData: ToggleButtonData?){
        handleAction(postId, clickedItemData)
    }

    override fun onFeedSnippetType3FollowClicked(postId: String?, buttonData: ToggleButtonData) {
        handleFollowClick(postId, buttonData)
    }

    override fun onFeedSnippetType3ItemClicked(postId: String, trackingData: List<TrackingData>?) {
        //no-op
    }

    /**
     * Action sheet data receives extraData and is shown through the communicator; any other
     * action, including a null item, is resolved generically.
     */
    override fun onFeedSnippetType3PersonDetailsClicked(itemData: ActionItemData?, extraData: Any?) {
        val actionData = itemData?.actionData
        if (actionData is NextPageActionSheetData) {
            actionData.extraData = extraData
            communicator.showActionSheet(actionData)
        } else {
            resolveActionItem(itemData)
        }
    }

    fun resolveActionItem(itemData: ActionItemData?) {
        // The activity passed here is null once it has been released.
        itemData.performAction(getCurrentActivity())
    }

    override fun onToggleInteracted(item: ToggleButtonData?, sourceId: String) {
        // Logged-out users get the order handler's openActivity instead of a bookmark change, and
        // only while the activity is still alive.
        if(isLoggedIn()) {
            if(item!=null) {
                val boolean = item.isSelected
                // The item id must parse as an Int; a null id becomes 0, while a non-numeric id
                // makes toInt throw NumberFormatException.
                val resId = (item.id?:"0").toInt()
                val restId = item.source ?: ""
                Bookmarker.setBookmark(boolean, resId, restId, sourceId)
            }
        } else {
            getCurrentActivity()?.let {
                OrderSDK.getInstance().orderHandler?.openActivity(it, false, "")
            }
        }
    }

    override fun onTranslationFeedbackButtonClick(id: String, reviewPosition: Int, sourceLanguage: String, targetLanguage: String, provider: String, interaction: ReviewTranslationCallback) {
        // The argument order differs from this method's own: reviewPosition is passed after
        // provider.
        ReviewTranslationHelper.submitTranslationFeedback(id, sourceLanguage, targetLanguage, provider, reviewPosition, interaction)
    }

    override fun onTruncatedTextSnippetViewMoreClicked(postItem: FeedPostRefs, trackingData: List<TrackingData>?) {
        //no op
    }

    override fun showMessage(messageRes: Int) {
        // Shows nothing if the activity has been released.
        getCurrentActivity()?.apply { Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show() }
    }

    override fun translateReview(id: String, interaction: ReviewTranslationCallback) {
        ReviewTranslationHelper.fetchTranslation(id, interaction)
    }
}
