package payments.zomato.paymentkit.velsaren.dto.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Holds fields for the UPI polling screen
 *
 * title          : Page title
 * message        : Text handed to the countdown timer
 * header         : Header text
 * footer         : Footer text
 * pollingInterval: Countdown length in seconds
 */
data class PollingData(

    @Expose
    @SerializedName("title")
    val title: String?,

    @Expose
    @SerializedName("message")
    val message: String?,

    @Expose
    @SerializedName("header")
    val header: String?,

    @Expose
    @SerializedName("footer")
    val footer: String?,

    @Expose
    @SerializedName("timer")
    val pollingInterval: Int

): Serializable
