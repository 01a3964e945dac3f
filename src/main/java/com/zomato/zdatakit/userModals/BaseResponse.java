package com.zomato.zdatakit.userModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Status and message that every API reply carries; the replies extend it with their own fields.
 * A reply of only these wraps it in a {@link Container} under "response".
 */
public class BaseResponse implements Serializable {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /** A status of "success" in any case; a missing status is a failure. */
    public boolean isSuccess() {
        return "success".equalsIgnoreCase(status);
    }

    public static class Container implements Serializable {
        @Expose
        @SerializedName("response")
        public BaseResponse resp;

        public BaseResponse getResp() {
            return resp;
        }
    }
}
