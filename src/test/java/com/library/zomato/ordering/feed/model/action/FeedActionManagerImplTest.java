/*
 * Drives FeedActionManager.followPerson against a fake repository that answers each post action
 * with a preset status, and records what the manager publishes on the shared EventBus under
 * FeedRatingKey. The status is set before each call. With "success", a follow must send a "follow"
 * request carrying user id "7" and publish one FollowPersonPayload with increment 1. With
 * "failed", an unfollow still sends an "unfollow" request but must publish nothing more. The
 * observer is removed in a finally block because the bus is a singleton that outlives this test.
 */
package com.library.zomato.ordering.feed.model.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import androidx.lifecycle.Observer;
import app.core.data.model.review.comment.edit.EditReviewCommentResponse;
import app.events.Event;
import app.events.EventBus;
import app.feed.action.FeedActionManager;
import app.feed.action.FeedRatingKey;
import app.feed.action.payload.FollowPersonPayload;
import com.library.zomato.ordering.feed.data.network.model.FeedPostActionParamsUserId;
import com.library.zomato.ordering.feed.data.network.model.FeedPostActionRequest;
import com.library.zomato.ordering.feed.data.network.model.FeedPostActionResponse;
import com.library.zomato.ordering.feed.data.repo.FeedActionRepo;
import com.zomato.commons.network.Resource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** A follow tap goes to the server as a "follow" action; only a successful answer reaches the feed, as a +1 on the follow key. */
public class FeedActionManagerImplTest {

    /** Answers every post action with the given status and keeps the last request. */
    private static class AnsweringRepo implements FeedActionRepo {
        /**
         * Copied into every response body, so it must be set before each followPerson call.
         */
        String status;
        /**
         * Overwritten on every post action, so the assertions always read the latest request.
         */
        FeedPostActionRequest sent;

        @Override
        public Object editCommentAction(String text, String commentId, String reviewId,
                Continuation<? super Resource<EditReviewCommentResponse>> continuation) {
            // Returning the value directly, without suspending, is a valid way for a Java override
            // of a Kotlin suspend function to finish.
            return new Resource<EditReviewCommentResponse>(Resource.Status.SUCCESS, null, null);
        }

        @Override
        public Object performPostAction(FeedPostActionRequest action,
                Continuation<? super Resource<FeedPostActionResponse>> continuation) {
            sent = action;
            // The Resource itself is always SUCCESS; only the body's status differs between the
            // two calls, so that body status is what decides whether anything is published.
            return new Resource<>(Resource.Status.SUCCESS, new FeedPostActionResponse(status, null), null);
        }
    }

    @Test
    public void aFollowIsPublishedOnlyWhenTheServerAcceptsIt() throws Exception {
        AnsweringRepo repo = new AnsweringRepo();
        // The same bus instance is subscribed below, so whatever the manager publishes reaches the
        // observer.
        FeedActionManager manager = FeedActionManager.factory.create(repo, EventBus.INSTANCE);
        List<Object> published = new ArrayList<>();
        // Only each event's data is kept, which is what the payload casts below read.
        Observer<Event> observer = event -> published.add(event.getData());
        EventBus.INSTANCE.subscribe(FeedRatingKey.INSTANCE, observer);
        try {
            repo.status = "success";
            // runBlocking lets Java wait on the suspend call: the lambda receives the scope and a
            // continuation and passes the continuation straight to followPerson.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> manager.followPerson("7", true, cont));
            assertEquals("follow", repo.sent.getActions().getType());
            assertEquals("7", ((FeedPostActionParamsUserId) repo.sent.getActions().getParams()).getUserId());
            // Exactly one event, so an accepted follow publishes once.
            assertEquals(1, published.size());
            FollowPersonPayload payload = (FollowPersonPayload) published.get(0);
            assertEquals("7", payload.getUserId());
            assertTrue(payload.isFollowing());
            assertEquals(1, payload.getIncrementValue());

            repo.status = "failed";
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> manager.followPerson("7", false, cont));
            assertEquals("unfollow", repo.sent.getActions().getType());
            // Still one: the request went out (its type changed to unfollow), but the "failed"
            // answer added no event.
            assertEquals(1, published.size());
        } finally {
            // In finally, so a failed assertion cannot leave this observer on the singleton bus
            // for later tests.
            EventBus.INSTANCE.unsubscribe(FeedRatingKey.INSTANCE, observer);
        }
    }
}
