/*
 * Holds the list of selectable dates plus the selected one as a raw string.
 */
package infinity.booking.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DateInfo(
    @SerializedName("selected_date") @Expose val selectedDate: String?,
    @SerializedName("dates") @Expose val dates: List<Dates>?
)
