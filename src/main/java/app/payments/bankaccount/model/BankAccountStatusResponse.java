package app.payments.bankaccount.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the reply to adding, verifying or removing a bank account: a status ("success"
 * when done) and a message for the user. The reply wraps it in a {@link Container} under
 * "response".
 */
public class BankAccountStatusResponse implements Serializable {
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

    public static class Container implements Serializable {
        @Expose
        @SerializedName("response")
        public BankAccountStatusResponse response;

        public BankAccountStatusResponse getResponse() {
            return response;
        }
    }
}
