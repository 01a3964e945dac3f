package app.upload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * wrapper object for deserialization of json response into POJO
 *
 */

public class UploadResponseWrapper {
    /**
     * Null when the JSON has no "response" key.
     */
    @SerializedName("response")
    @Expose
    public PhotoUploadResponse response;
}
