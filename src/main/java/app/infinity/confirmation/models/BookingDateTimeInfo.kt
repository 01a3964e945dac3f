/*
 * Carries the booking's date and guest count as parsed string pairs, along with an optional nested
 * rules model.
 */
package app.infinity.confirmation.models

import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.RulesDetailsModel
import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.TypeData.TypeDataPayload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The date and the guest count each arrive as a key string and a value string and are kept apart,
 * so no formatting happens here. Any key missing from the JSON stays null rather than empty.
 */
data class BookingDateTimeInfo(@SerializedName("date_key")
                               @Expose
                               val dateKey: String?,

                               @SerializedName("date_value")
                               @Expose
                               val dateValue: String?,

                               @SerializedName("guest_key")
                               @Expose
                               val guestKey: String?,

                               @SerializedName("guest_value")
                               @Expose
                               val guestValue: String?,

                               @SerializedName("rules_list")
                               @Expose
                               val rules: RulesDetailsModel?) : TypeDataPayload
