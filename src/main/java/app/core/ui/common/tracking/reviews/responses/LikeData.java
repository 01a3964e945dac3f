package app.core.ui.common.tracking.reviews.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The review's like count after a like or unlike.
 */
public class LikeData implements Serializable {
    @SerializedName("like_count")
    @Expose
    public long likeCount;
}
