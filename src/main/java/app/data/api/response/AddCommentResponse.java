/*
 * Gson model that wraps the add-comment result under the JSON key "response".
 */
package app.data.api.response;

public class AddCommentResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("response")
    public AddCommentResult response;
}
