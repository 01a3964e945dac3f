/*
 * Gson model of a JSON object whose response key holds a status object.
 */
package app.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResponse2 {
    @SerializedName("response")
    @Expose
    public ResponseStatus response;
}
