/*
 * Gson model of one review comment: id, like state, liker count, tag data, text and timestamp.
 * Wrapper types are used, so a key missing from the JSON leaves its field null rather than 0 or
 * false.
 */
package app.data.api.response;

public class ReviewComment {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    public Long commentId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("is_liked")
    public Boolean liked;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("likers")
    public Long likersCount;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("tag_struct_array")
    public TagStruct tagStruct;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("text")
    public String text;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("timestamp")
    public String timestamp;
}
