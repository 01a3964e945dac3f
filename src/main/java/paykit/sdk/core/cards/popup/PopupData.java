package paykit.sdk.core.cards.popup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the confirmation popup that a saved card may carry: a title and its message text; either may
 * be absent.
 */
public class PopupData implements Serializable {
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("message")
    public String text;
}
