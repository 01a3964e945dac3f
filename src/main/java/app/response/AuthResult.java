/*
 * Gson model for the "status" and "token" strings, both marked with Expose.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class AuthResult {
    @com.google.gson.annotations.Expose
    @SerializedName("status")
    public String status;
    @com.google.gson.annotations.Expose
    @SerializedName("token")
    public String token;
}
