/*
 * Gson model of a dialog's text: a title, a message, and the labels for its continue and close
 * buttons, read from the matching JSON keys.
 */
package card.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DialogContent {

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("continue_title")
    public String continueTitle;

    @Expose
    @SerializedName("close_title")
    public String closeTitle;

}
