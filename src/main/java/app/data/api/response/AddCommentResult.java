/*
 * Gson model for the inner add-comment reply: the created comment plus message, review id and
 * status strings. A key absent from the JSON leaves its field null.
 */
package app.data.api.response;

public class AddCommentResult {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("comment")
    public ReviewComment comment;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("message")
    public String message;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("review_id")
    public String reviewId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("status")
    public String status;
}
