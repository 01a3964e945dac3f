package app.core.ui.common.tracking.reviews.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Body of a like answer; data is absent when the like did not go through.
 */
public class LikeResponse implements Serializable {
    @SerializedName("data")
    @Expose
    public LikeData data;
}
