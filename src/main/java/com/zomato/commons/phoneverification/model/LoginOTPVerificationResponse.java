package com.zomato.commons.phoneverification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The server's answer to an OTP login: its status and message and, once the login is complete,
 * the user's session and profile. Without a token, the login case names the next step and the
 * identifier hash names the verified phone for it.
 */
public class LoginOTPVerificationResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("thumb")
    @Expose
    private String thumb;

    @SerializedName("login_case")
    @Expose
    private int loginCase;

    @SerializedName("identifier_hash")
    @Expose
    private String identifierHash;

    /** Ways the existing account can sign in ("facebook", "google", "email"), offered for linking. */
    @SerializedName("login_methods")
    @Expose
    private List<String> loginMethods;

    /** A status of "success" in any case; a missing status is a failure. */
    public boolean isSuccess() {
        return "success".equalsIgnoreCase(status);
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getThumb() {
        return thumb;
    }

    public int getLoginCase() {
        return loginCase;
    }

    public List<String> getLoginMethods() {
        return loginMethods;
    }

    public String getIdentifierHash() {
        return identifierHash;
    }
}
