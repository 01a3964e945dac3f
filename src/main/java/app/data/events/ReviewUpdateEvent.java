/*
 * Plain holder of one review update, posted through ReviewEventHub.postEvent and unpacked field by
 * field into onReviewEvent in the same order as this constructor's arguments.
 */
package app.data.events;

public class ReviewUpdateEvent {
    public int count;
    public int id;
    public String message;
    public Object payload;
    public int position;
    public int resultCode;
    public boolean success;

    public ReviewUpdateEvent(int id, int position, int count, Object payload, int resultCode, boolean success, String message) {
        this.id = id;
        this.position = position;
        this.count = count;
        this.payload = payload;
        this.resultCode = resultCode;
        this.success = success;
        this.message = message;
    }
}
