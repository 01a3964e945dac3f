/*
 * Gson model for JSON whose "response" object holds an integer "status". Absent members leave
 * these reference fields null.
 */
package app.review.tags;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoAlbumEnvelope {

    @Expose
    @SerializedName("response")
    public ResponseStatus response;

    public class ResponseStatus {
        @Expose
        @SerializedName("status")
        public Integer status;
    }
}
