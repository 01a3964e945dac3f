/*
 * Gson model of the privacy settings reply: a status string and a message that is shown as the
 * failure subtitle when status is not success.
 */
package d.c.a.v0.privacy.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrivacySettingsResponse {
    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;
}
