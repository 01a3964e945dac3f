/*
 * Gson wrapper whose single response field holds the thank-you page model, possibly null.
 */
package d.c.a.o0.goldthankyou

import com.application.zomato.red.thankyoupage.GoldThankYouModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoldThankYouModelContainer(@Expose @SerializedName("response") val response: GoldThankYouModel?)
