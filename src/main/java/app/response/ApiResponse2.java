/*
 * Gson wrapper whose "response" object is read into an AuthResult.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class ApiResponse2 {
    @com.google.gson.annotations.Expose
    @SerializedName("response")
    public AuthResult response;
}
