/*
 * Feed screen view model that turns user taps into queued server actions and turns results from an
 * event bus, a review observable and a bookmark callback into one-shot LiveData events. Bus events
 * pass through EventObserver instances, which cast the payload and post it to actionEvents,
 * deleteEvents or errorMessages. The UI then hands each payload and a list row to
 * shouldUpdateItem, which edits that row in place and reports whether it changed. Outgoing follow,
 * like and comment actions go onto an unbounded channel and run one at a time in a single
 * coroutine on the network dispatcher. Registrations made in the init blocks are undone in
 * onCleared, and those init blocks rely on Kotlin running initializers in declaration order.
 */
package com.library.zomato.ordering.feed.ui.viewmodel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer as LiveDataObserver
import androidx.lifecycle.viewModelScope
import app.ordering.library.core.R
import app.order.actions.OrderActions
import app.home.adapter.BookmarkInteractionListener
import app.home.adapter.BookmarkStateListener
import app.feed.action.FeedActionManager
import app.feed.action.FeedCommentKey
import app.feed.action.FeedFollowKey
import app.feed.action.FeedLikeKey
import app.feed.action.FeedRatingKey
import app.feed.action.payload.FollowPersonPayload
import app.feed.action.payload.LikePostPayload
import app.feed.view.FeedPostView
import app.events.BusEvent
import app.events.EventBusApi
import analytics.SingleLiveEvent
import app.resources3.ResourceUtils
import app.ui.models.ToastPayload
import d.b.b.a.q.toggle.TogglePayload
import app.cytelix.data.RightToggleButtonProvider
import app.network.request.PagedSourceRequest
import app.data.events.ReviewEventBus
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.model.action.payload.DeleteCommentPayload
import com.library.zomato.ordering.feed.model.action.payload.EditCommentPayload
import com.library.zomato.ordering.feed.model.action.payload.PostCommentPayload
import com.library.zomato.ordering.feed.snippet.model.FeedPersonSnippetData
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType11Data
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType9Data
import com.library.zomato.ordering.feed.snippet.model.HorizontalButtonsSnippetData
import com.zomato.ui.lib.data.ToastType2ActionData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.util.Observer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

open class BaseFeedViewModel(
    feedDataCurator: FeedDataCurator,
    private val eventManager: EventBusApi,
    private val feedActionManager: FeedActionManager,
    private val reviewUserActionObservable: ReviewEventBus,
    private val networkCoroutineContext: CoroutineDispatcher
) : BaseApiViewModel(feedDataCurator, networkCoroutineContext), BookmarkStateListener, FeedPostView {
    /**
     * Takes this view model as its argument, is registered with OrderActions in the first init
     * block, and is removed from OrderActions.listeners in onCleared.
     */
    val feedListener = BookmarkInteractionListener(this)

    /**
     * Receives follow, like, post-comment, toggle and toast payloads from the bus observers, the
     * review observer and the bookmark callback; the public view is typed as plain LiveData.
     */
    val actionEvents = SingleLiveEvent<Any>()
    val actionEventsView: LiveData<Any> = actionEvents

    /**
     * Only successful delete-comment results reach deleteEvents; failed ones become a generic
     * message on errorMessages.
     */
    val deleteEvents = SingleLiveEvent<Any>()
    val deleteEventsView: LiveData<Any> = deleteEvents

    val updatedItems = SingleLiveEvent<UniversalRvData>()
    val updatedItemsView: LiveData<UniversalRvData> = updatedItems

    val errorMessages = SingleLiveEvent<String>()
    val errorMessagesView: LiveData<String> = errorMessages

    /**
     * This block runs before the properties declared below it are set, but feedListener is already
     * set because it is declared above.
     */
    init {
        OrderActions.addListener(feedListener)
    }

    private object EventType {
        const val FEED_DELETE_COMMENT = 0
        const val FEED_PERSON_FOLLOW_UNFOLLOW = 1
        const val FEED_LIKE_COMMENT = 2
        const val FEED_POST_COMMENT = 3
    }

    /**
     * One class serves all four bus subscriptions: the type code picks the payload class that the
     * event data is cast to, and data of any other class is dropped without a post. Results go out
     * with postValue, so onChanged may run off the main thread.
     */
    private class EventObserver<T>(private val type: Int, private val owner: BaseFeedViewModel): LiveDataObserver<BusEvent> {
        override fun onChanged(t: BusEvent) {
            val observableObject = t.data
            when(type) {
                EventType.FEED_PERSON_FOLLOW_UNFOLLOW -> {
                    (observableObject as? FollowPersonPayload)?.let { data ->
                        owner.actionEvents.postValue(data)
                    }
                }
                EventType.FEED_LIKE_COMMENT -> {
                    (observableObject as? LikePostPayload)?.let { data ->
                        owner.actionEvents.postValue(data)
                    }
                }
                EventType.FEED_DELETE_COMMENT -> {
                    (observableObject as? DeleteCommentPayload)?.let { data ->
                        if (data.status == "success") {
                            owner.deleteEvents.postValue(data)
                        } else {
                            owner.errorMessages.postValue(ResourceUtils.getString(R.string.something_went_wrong_generic))
                        }
                    }
                }
                EventType.FEED_POST_COMMENT -> {
                    (observableObject as? PostCommentPayload)?.let { data ->
                        owner.actionEvents.postValue(data)
                    }
                }
            }
        }
    }

    /**
     * These must stay above the init block that subscribes them, because Kotlin sets properties
     * and runs init blocks from top to bottom, and a property declared further down would still be
     * null at subscribe time.
     */
    private val followEventObserver = EventObserver<BusEvent>(EventType.FEED_PERSON_FOLLOW_UNFOLLOW, this)
    private val likeEventObserver = EventObserver<BusEvent>(EventType.FEED_LIKE_COMMENT, this)
    private val deleteCommentObserver = EventObserver<BusEvent>(EventType.FEED_DELETE_COMMENT, this)
    private val postCommentObserver = EventObserver<BusEvent>(EventType.FEED_POST_COMMENT, this)

    /**
     * Turns a PagedSourceRequest into a follow payload: offset becomes the user id string, enabled
     * becomes the follow state, and the increment is 1 when enabled and -1 otherwise. For example,
     * offset 57 with enabled false gives ("57", false, -1).
     */
    private val userActionObserver = Observer { _, o ->
        (o as? PagedSourceRequest)?.let { data ->
            actionEvents.postValue(FollowPersonPayload(data.offset.toString(), data.enabled, if(data.enabled) 1 else -1))
        }
    }

    /**
     * The key each observer is paired with here decides which bus events it sees. onCleared must
     * unsubscribe with exactly the same pairs, or those subscriptions stay in place.
     */
    init {
        eventManager.subscribe(FeedRatingKey, followEventObserver)
        eventManager.subscribe(FeedCommentKey, likeEventObserver)
        eventManager.subscribe(FeedFollowKey, deleteCommentObserver)
        eventManager.subscribe(FeedLikeKey, postCommentObserver)
        reviewUserActionObservable.addObserver(userActionObserver)
    }

    /**
     * Unlimited capacity: trySend() always succeeds while the channel is open, so a click arriving
     * while an earlier action is still running is queued and runs after it.
     */
    private val actionQueue: Channel<suspend () -> Unit> = Channel(Channel.UNLIMITED)

    /**
     * actionQueue is declared above, so the channel already exists when this consumer starts.
     */
    init {
        // Runs queued feed actions one after another on the network context.
        viewModelScope.launch(networkCoroutineContext) {
            // A single consumer means at most one feed action runs at a time, in the order the
            // sends were accepted; the loop ends when viewModelScope is cancelled.
            for (action in actionQueue) {
                // An exception thrown by an action is not caught here, so it ends this consumer
                // coroutine and no later queued action runs.
                action.invoke()
            }
        }
    }

    open fun postComment(comment: String?, postId: String?, commentId: String?) {
        // The trySend result is ignored; the unlimited queue accepts the comment even while the
        // consumer is busy.
        actionQueue.trySend {
            feedActionManager.addComment(comment, postId, commentId)
        }
    }

    override fun showFollowChanged(userId: String, isSelected: Boolean?) {
        // The null check runs inside the queued action, so a send with a null userId or
        // isSelected still occupies the consumer for one empty turn.
        actionQueue.trySend {
            if (userId != null && isSelected != null) {
                feedActionManager.followPerson(userId, isSelected)
            }
        }
    }

    /**
     * Unlike the follow case, no null check is made on postId; only isSelected decides whether
     * likePost is called.
     */
    override fun showLikeChanged(postId: String, isSelected: Boolean?) {
        actionQueue.trySend {
            if (isSelected != null) {
                feedActionManager.likePost(postId, isSelected)
            }
        }
    }

    /**
     * Nothing is shown here: this queues a comment edit, passing text, commentId and reviewId to
     * updateComment in that order.
     */
    override fun showToast(text: String, commentId: String, reviewId: String) {
        actionQueue.trySend {
            feedActionManager.updateComment(text, commentId, reviewId)
        }
    }

    /**
     * Queued behind earlier actions, so a delete sent right after postComment runs only after
     * addComment has returned.
     */
    fun deleteComment(commentId: String, postId: String) {
        actionQueue.trySend {
            feedActionManager.removeComment(commentId, postId)
        }
    }

    /**
     * Reverses every registration made in the init blocks, using the same key and observer pairs;
     * the queue consumer stops with viewModelScope when it is cancelled on clear.
     */
    override fun onCleared() {
        eventManager.unsubscribe(FeedRatingKey, followEventObserver)
        eventManager.unsubscribe(FeedCommentKey, likeEventObserver)
        eventManager.unsubscribe(FeedFollowKey, deleteCommentObserver)
        eventManager.unsubscribe(FeedLikeKey, postCommentObserver)
        reviewUserActionObservable.deleteObserver(userActionObserver)
        OrderActions.listeners.remove(feedListener)
    }

    /**
     * Edits the given row in place to reflect the event and returns true only when the row
     * matched, so the caller knows which rows to redraw. A null row or an unknown event type gives
     * false.
     */
    fun shouldUpdateItem(data: UniversalRvData?, eventObject: Any?): Boolean {
        return when(eventObject) {
            is FollowPersonPayload -> {
                // The row must be a person snippet whose id equals userId. For payloads built by
                // userActionObserver, that id is the request offset as a string.
                if (data is FeedPersonSnippetData && data.id == eventObject.userId) {
                    data.rightToggleButton?.isSelected = eventObject.isFollowing
                    data.horizontalSubtitles?.forEach { subtitle ->
                        if (subtitle.type == "follow") {
                            // The follow subtitle is shifted by incrementValue, which is 1 or -1
                            // when the payload came from userActionObserver.
                            subtitle.value = subtitle.value.plus(eventObject.incrementValue)
                        }
                    }
                    true
                }
                else false
            }
            is LikePostPayload -> {
                // For a type 9 snippet only the like subtitle changes, and the result is true even
                // when no like subtitle is present.
                if (data is FeedSnippetType9Data && data.arePostsSame(eventObject.postId)) {
                    run {
                        data.horizontalSubtitles?.forEach { subtitle ->
                            if (subtitle.type == "like") {
                                subtitle.value = subtitle.value.plus(eventObject.incrementValue)
                            }
                        }
                    }
                    true
                }
                else if (data is HorizontalButtonsSnippetData && data.arePostsSame(eventObject.postId)) {
                    run {
                        (data.horizontalButtons?.find { it.toggleType == "like" })?.apply {
                            isSelected = eventObject.isLiked
                        }
                    }
                    true
                } else false
            }
            is EditCommentPayload -> {
                // Only marks the matching comment row as being edited; the comment text is not
                // changed here.
                if (data is FeedSnippetType11Data && data.commentId == eventObject.id) {
                    data.isEditing = true
                    true
                }
                else false
            }
            is PostCommentPayload -> {
                // A newly posted comment row is found by its temporary dummyId, and its commentId
                // is then replaced with the payload's commentId, so later events must match the
                // new id.
                if (data is FeedSnippetType11Data && data.commentId == eventObject.dummyId) {
                    data.apply {
                        currentStatus = eventObject.status
                        commentId = eventObject.commentId
                        // Status 0 shows the just-now text, 1 shows the posting text, and any
                        // other status keeps the current subtitle. For example, status 2 keeps the
                        // subtitle and gets the retry button set below.
                        subtitle2Data = when(eventObject.status) {
                            0 -> {
                                TextData(ResourceUtils.getString(R.string.just_now_text))
                            }
                            1 -> {
                                TextData(ResourceUtils.getString(R.string.posting_text))
                            }
                            else -> {
                                subtitle2Data
                            }
                        }
                        // Only status 2 gets a retry button with a "retry" click action; every
                        // other status clears the button.
                        buttonData = if (eventObject.status == 2) {
                            ButtonData().apply {
                                text = ResourceUtils.getString(R.string.try_again_text)
                                clickAction = ActionItemData("retry")
                            }
                        } else {
                            null
                        }
                    }
                    true
                }
                else false
            }
            is TogglePayload -> {
                // The toggle id is matched against the payload id, which
                // updateRestaurantBookmarkState fills with the restaurant id as a string, so resId
                // 42 gives "42".
                if (data is RightToggleButtonProvider && data.rightToggleButton?.id == eventObject.id) {
                    data.rightToggleButton?.isSelected = eventObject.state
                    true
                } else false
            }
            is ToastPayload -> {
                // Returns true without changing the row when the toggle's uniqueId equals sourceId
                // and its id equals the payload id.
                if ((data as? RightToggleButtonProvider)?.rightToggleButton?.uniqueId == eventObject.sourceId &&
                    (data as RightToggleButtonProvider).rightToggleButton?.id == eventObject.id
                ) {
                    true
                } else false
            }
            else -> {
                false
            }
        }
    }

    /**
     * Both values are set with setValue, so this must run on the main thread. When
     * ToastType2ActionData is given, the toast payload is emitted before the toggle payload, and
     * each is matched against rows separately by shouldUpdateItem.
     */
    override fun updateRestaurantBookmarkState(liked: Boolean, resId: Int, optionalTrackingData: Any?, sourceId: String) {
        if (optionalTrackingData is ToastType2ActionData) {
            actionEvents.value = ToastPayload(optionalTrackingData, resId.toString(), sourceId)
        }
        actionEvents.value = TogglePayload(liked, resId.toString())

    }
}
