/*
 * Holds a display URL and an upload URL parsed from JSON, wrapped in a Container whose read-only
 * response Gson fills from the "response" key; either URL is null when absent.
 */
package com.library.zomato.ordering.instructions.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class SaveAudioInstructionResponse(
    @SerializedName("display_url")
    @Expose
    val displayUrl: String? = null,
    @SerializedName("upload_url")
    @Expose
    val uploadUrl: String? = null): Serializable {

    class Container : Serializable {
        @SerializedName("response")
        @Expose
        var response: SaveAudioInstructionResponse? = null
            private set
    }

}
