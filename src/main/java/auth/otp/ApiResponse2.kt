/*
 * Gson model for a status and message reply whose "meta_data" object is read into OtpMetaData.
 */
package auth.otp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApiResponse2 {
    @Expose @SerializedName("status") var status: Int? = null
    @Expose @SerializedName("message") var message: String? = null
    @Expose @SerializedName("meta_data") var metaData: OtpMetaData? = null
}
