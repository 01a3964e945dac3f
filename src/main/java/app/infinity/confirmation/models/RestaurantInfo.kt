/*
 * Describes the restaurant in a confirmation: title and subtitle text, coordinates, a phone
 * string, a name and a numeric id, as one payload variant.
 */
package app.infinity.confirmation.models

import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.TypeData.TypeDataPayload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

/**
 * Latitude and longitude are separate nullable Doubles, so one can be present without the other
 * and callers must check both. The id is an Int that is null when missing, and the phone number is
 * kept as the raw string.
 */
data class RestaurantInfo(@SerializedName("title")
                          @Expose
                          @JvmField val title: TextData?,

                          @SerializedName("subtitle")
                          @Expose
                          val subTitle: TextData?,

                          @SerializedName("latitude")
                          @Expose
                          val latitude: Double?,

                          @SerializedName("longitude")
                          @Expose
                          val longitude: Double?,

                          @SerializedName("phone")
                          @Expose
                          val phone: String?,

                          @SerializedName("name")
                          @Expose
                          val name: String?,

                          @SerializedName("res_id")
                          @Expose
                          val resId: Int?): TypeDataPayload
