package app.review.translation.api.observable

import app.data.events.ReviewEventHub
import app.data.events.ReviewStatusEvent

/** Posts a review status event (e.g. 102, a review being deleted) to the review event hub's observers. */
object ReviewEventPoster {
    fun post(event: ReviewStatusEvent) = ReviewEventHub.instance.postStatusEvent(event)
}
