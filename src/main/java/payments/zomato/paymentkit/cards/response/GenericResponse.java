package payments.zomato.paymentkit.cards.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Base of the card kit's answers: the "status" of the call ("success" or "failed") and the
 * server's "message" for the user.
 */
public class GenericResponse implements Serializable {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
