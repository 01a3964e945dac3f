package app.velvero

import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * The details sit under the "response" key of the JSON body.
 */
class VelveRoResponse {
    @SerializedName("response")
    @Expose
    var details: VelveRoDetails? = null
}
