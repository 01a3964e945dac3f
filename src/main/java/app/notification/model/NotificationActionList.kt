package app.notification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.notifications.notification.data.NotificationAction
import java.io.Serializable

/**
 * The action buttons of a push notification, parsed from the JSON text under "action_buttons"
 * (NotificationPayload); a button that is absent stays null.
 */
data class NotificationActionList(
    @Expose @SerializedName("primary_button") val primaryButton: NotificationAction? = null,
    @Expose @SerializedName("secondary_button") val secondaryButton: NotificationAction? = null,
    @Expose @SerializedName("tertiary_button") val tertiaryButton: NotificationAction? = null
) : Serializable
