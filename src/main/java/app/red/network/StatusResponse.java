/*
 * Gson model of a status reply with status, title and message. The inner ResponseContainer holds
 * one StatusResponse under the "response" key.
 */
package app.red.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatusResponse {

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("message")
    @Expose
    public String message;

    public class ResponseContainer {
        @SerializedName("response")
        @Expose
        public StatusResponse response;
    }
}
