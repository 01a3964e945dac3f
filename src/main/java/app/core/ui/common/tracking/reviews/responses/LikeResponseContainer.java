package app.core.ui.common.tracking.reviews.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Outer wrapper of the answer to a review like or unlike (read by LikeTrackingCallback).
 */
public class LikeResponseContainer implements Serializable {
    @SerializedName("response")
    @Expose
    public LikeResponse response;
}
