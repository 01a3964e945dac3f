/*
 * Plain holder of a status notification (review id, list position, message and payload), sent
 * through ReviewEventHub.postStatusEvent.
 */
package app.data.events;

public class ReviewStatusEvent {
    public String message;
    public Object payload;
    public int position;
    public int reviewId;

    public ReviewStatusEvent(int reviewId, int position, String message, Object payload) {
        this.reviewId = reviewId;
        this.position = position;
        this.message = message;
        this.payload = payload;
    }
}
