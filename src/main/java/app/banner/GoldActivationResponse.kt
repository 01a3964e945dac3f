package app.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An Api Response for any Gold activation attempt.
 */

class GoldActivationResponse {

    /**
     * Null when the "response" key is missing from the payload.
     */
    @Expose
    @SerializedName("response")
    var response: GoldActivationData? = null

    companion object {

    }
}
