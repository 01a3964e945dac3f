/*
 * Wraps the list of booked categories as one payload variant.
 */
package app.infinity.confirmation.models

import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.TypeData.TypeDataPayload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A null list means the key was absent, which is distinct from an empty list.
 */
data class BookingDetails(@SerializedName("categories")
                     @Expose
                     val categories: List<CategoryModel>?) : TypeDataPayload
