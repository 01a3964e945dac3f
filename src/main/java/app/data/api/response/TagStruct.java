/*
 * Gson model of comment tag data: a tag type string and an untyped list of users.
 */
package app.data.api.response;

import java.util.List;

public class TagStruct {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("tag_type")
    public String tagType;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("users")
    public List<Object> users;
}
