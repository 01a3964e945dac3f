/*
 * Gson wrapper that reads the details object from the response key.
 */
package app.velvero

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VelveRoResponse {
    @SerializedName("response")
    @Expose
    var details: VelveRoDetails? = null
}
