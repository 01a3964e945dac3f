/*
 * Holds four nullable values Gson reads from JSON: a city id and a subscription id as strings, an
 * Int from "should_use_deeplink", and a deeplink string.
 */
package app.restaurant.help.cards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ZPayData(
    @SerializedName("city_id") @Expose val resCityId: String?,
    @SerializedName("subscription_id") @Expose val subscriptionId: String?,
    @SerializedName("should_use_deeplink") @Expose val shouldUseDeeplink: Int?,
    @SerializedName("deeplink") @Expose val deeplink: String?
) {
    /**
     * Replaces the generated toString; any null property prints as "null".
     */
    override fun toString(): String {
        val sb = StringBuilder("ZPayData(resCityId=")
        sb.append(resCityId)
        sb.append(", subscriptionId=")
        sb.append(subscriptionId)
        sb.append(", shouldUseDeeplink=")
        sb.append(shouldUseDeeplink)
        sb.append(", deeplink=")
        sb.append(deeplink)
        sb.append(")")
        return sb.toString()
    }
}
