/*
 * Wraps a gold activation reply as a message, a status string and the Data payload under the data
 * key.
 */
package app.banner

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoldActivationData(

        @Expose
        @SerializedName("message")
        var message: String,

        @Expose
        @SerializedName("status")
        var status: String,

        @Expose
        @SerializedName("data")
        var data: Data

)
