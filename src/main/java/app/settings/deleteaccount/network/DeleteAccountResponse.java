/*
 * Gson model for the delete-account reply, holding the status and message strings that the
 * callback reads.
 */
package app.settings.deleteaccount.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAccountResponse {

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("message")
    @Expose
    public String message;

}
