/*
 * Handles taps from feed list snippets by turning each one into navigation, list edits or
 * tracking. Post-level taps resolve to a postId and go through openPostActivity, which starts
 * FeedPostActivity and then sends tracking. Follow, like and generic action taps go to the
 * inherited BaseFeedInteractions helpers. Dismissals remove rows through a FeedItemFilter held
 * only weakly, so removal is skipped once that object is gone, while tracking still runs. Events
 * go through the trackingListener of CacheStore.appCommunicator, and nothing is tracked when
 * either of those is null.
 */
package com.library.zomato.ordering.feed.ui.interactions

import androidx.fragment.app.FragmentActivity
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType1Data
import com.library.zomato.ordering.feed.ui.activity.FeedPostActivity
import com.library.zomato.ordering.feed.ui.interactions.base.BaseFeedInteractions
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.viewpager.type3.ViewPagerSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type4.ViewPagerSnippetType4Data
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import app.feed.review.FeedPostRefs
import app.feed.view.FeedItemFilter
import app.feed.view.FeedPostActions
import app.feed.tracking.trackShowRestaurant
import app.common.extensions.trackEvents
import com.library.zomato.ordering.utils.SeenIdStore
import core.base.data.json.gson.BaseGsonParser
import d.b.b.a.cache.CacheStore
import java.lang.ref.WeakReference

class FeedListInteractionsImpl(
    activity: FragmentActivity,
    fragmentCommunicator: FeedItemFilter,
    private val communicator: FeedPostActions)
    : BaseFeedInteractions(activity, communicator), FeedListInteractions {

    /**
     * The WeakReference keeps this object from holding the FeedItemFilter alive;
     * getFragmentCommunicator returns null once it has been collected.
     */
    private val fragmentCommunicatorWeakReference: WeakReference<FeedItemFilter> =
        WeakReference(fragmentCommunicator)

    private fun getFragmentCommunicator() = fragmentCommunicatorWeakReference.get()

    /**
     * Serves as a filter predicate and is true only for the id feed_welcome_banner. Each true
     * result also marks that id as seen in SeenIdStore, once per matching banner checked.
     */
    private fun shouldRemoveWelcomeBanner(bannerId: String?): Boolean {
        return if (bannerId == "feed_welcome_banner") {
            SeenIdStore.markAsSeen("feed_welcome_banner")
            true
        } else {
            false
        }
    }

    private fun openPostActivity(postId: String, trackingData: List<TrackingData>?) {
        // Without a current activity, the post screen does not open and no tracking is sent.
        getCurrentActivity()?.let {
            it.startActivity(
                FeedPostActivity.createIntent(
                    it,
                    postId
                )
            )
            CacheStore.appCommunicator?.trackingListener?.trackEvents(
                trackingData,
                null
            )
        }
    }

    override fun onCollageImageClicked(list: List<ZPhotoDetails?>, position: Int) {
        // Null photos are dropped before showing, and position is passed on unchanged.
        communicator.showPhotos(list.filterNotNull().toMutableList(), position)
    }

    override fun onCollageImageLayoutClicked(postId: String, trackingData: List<TrackingData>?) {
        openPostActivity(postId, trackingData)
    }

    override fun onFeedSnippetType1CrossClicked(userId: String, trackingData: List<TrackingData?>?) {
        // Removes every FeedSnippetType1Data whose id equals userId; this does nothing if the
        // filter has been collected.
        getFragmentCommunicator()?.removeItemsOfType(FeedSnippetType1Data::class) { it.id == userId }
        val extraMap = mapOf<String, String>("var1" to "dismiss")
        // Each non-null TrackingData is changed in place: its commonPayload JSON is parsed into a
        // map, var1 is set to dismiss (overwriting any existing var1), and the map is serialized
        // back. A null list sends nothing; an empty list still reaches trackEvents.
        trackingData?.filterNotNull()?.map {
            it.commonPayload = BaseGsonParser.toJson(
                BaseGsonParser.fromJson(it.commonPayload, HashMap<String, Any>()::class.java).apply {
                    this.putAll(extraMap)
                }
            )
            it
        }?.let {
            CacheStore.appCommunicator?.trackingListener?.trackEvents(it, null)
        }
    }

    override fun onFeedSnippetType1FollowClicked(id: String?, buttonData: ToggleButtonData) {
        handleFollowClick(id, buttonData)
    }

    override fun onFeedSnippetType1ItemClicked(actionItem: ActionItemData?, trackingData: List<TrackingData?>?) {
        resolveActionItem(actionItem)
        val extraTrackingData = mapOf<String, String>("var1" to "tap")
        // This is the same payload rewrite as the dismiss handler, but var1 becomes tap, and the
        // action item is resolved before tracking runs.
        trackingData?.filterNotNull()?.map {
            it.commonPayload = BaseGsonParser.toJson(
                BaseGsonParser.fromJson(it.commonPayload, HashMap<String, Any>()::class.java).apply {
                    this.putAll(extraTrackingData)
                }
            )
            it
        }?.let {
            CacheStore.appCommunicator?.trackingListener?.trackEvents(it, null)
        }
    }

    override fun onFeedSnippetType4ItemClicked(itemData: ActionItemData?, trackingData: List<TrackingData>?) {
        resolveActionItem(itemData)
        // trackShowRestaurant is called on the nullable list itself, so it runs even when
        // trackingData is null.
        trackingData.trackShowRestaurant()
    }

    override fun onFeedSnippetType9LayoutClicked(postItem: FeedPostRefs, trackingData: List<TrackingData>?) {
        // A null postId makes the tap do nothing, including no tracking; the same holds for the
        // layout and view-more handlers below.
        postItem.postId?.let {
            openPostActivity(it, trackingData)
        }
    }

    override fun onFeedSnippetType9ViewLikesClicked(postItem: FeedPostRefs, trackingData: List<TrackingData>?) {
        postItem.postId?.let {
            // Likes tracking goes to the communicator with the post id rather than through
            // openPostActivity.
            communicator.sendTracking(it, trackingData)
        }
    }

    /**
     * position is unused; only the post id and current toggle state reach handleLikeClick, and a
     * null postId skips the like.
     */
    override fun onHorizontalButtonClicked(postItem: FeedPostRefs, position: Int, currentState: ToggleButtonData?) {
        postItem.postId?.let { postId ->
            handleLikeClick(postId, currentState)
        }
    }

    override fun onHorizontalButtonLayoutClicked(postItem: FeedPostRefs, trackingData: List<TrackingData>?) {
        postItem.postId?.let {
            openPostActivity(it, trackingData)
        }
    }

    override fun onHorizontalTagsSnippetLayoutClicked(
        postItem: FeedPostRefs,
        trackingData: List<TrackingData>?
    ) {
        postItem.postId?.let {
            openPostActivity(it, trackingData)
        }
    }

    override fun onTruncatedTextSnippetViewMoreClicked(postItem: FeedPostRefs, trackingData: List<TrackingData>?) {
        postItem.postId?.let {
            openPostActivity(it, trackingData)
        }
    }

    override fun onViewPagerSnippetType3BannerDismissClick() {
        // Filtering and tracking are independent, so the dismiss event below is sent even when the
        // filter reference is gone.
        getFragmentCommunicator()?.filterItemsOfType(ViewPagerSnippetType3Data::class) {
            shouldRemoveWelcomeBanner(it.bannerId)
        }

        // Builds a fixed jevent whose payload has var1 set to dismiss and whose event name is
        // FeedWelcomeAction.
        CacheStore.appCommunicator?.trackingListener?.trackEvents(
            listOf(
                TrackingData(
                    "jevent",
                    BaseGsonParser.toJson(
                        mapOf(
                            "var1" to "dismiss"
                        )
                    ),
                    TrackingData.EventNames(
                        BaseGsonParser.toJson(
                            mapOf(
                                "ename" to "FeedWelcomeAction"
                            )
                        )
                    )
                )
            ),
            null
        )
    }

    override fun onViewPagerSnippetType4BannerDismissClick() {
        // Same flow as the type-3 banner but filters ViewPagerSnippetType4Data; the tracked event
        // is identical, so both dismissals report the same way.
        getFragmentCommunicator()?.filterItemsOfType(ViewPagerSnippetType4Data::class) {
            shouldRemoveWelcomeBanner(it.bannerId)
        }

        CacheStore.appCommunicator?.trackingListener?.trackEvents(
            listOf(
                TrackingData(
                    "jevent",
                    BaseGsonParser.toJson(
                        mapOf(
                            "var1" to "dismiss"
                        )
                    ),
                    TrackingData.EventNames(
                        BaseGsonParser.toJson(
                            mapOf(
                                "ename" to "FeedWelcomeAction"
                            )
                        )
                    )
                )
            ),
            null
        )
    }
}
