/*
 * Date-picker section payload: a title and a DateInfo that nests the selected date string and the
 * list of Dates entries.
 */
package infinity.booking.model

import com.application.zomato.infinity.booking.models.InfinityBookingModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

data class OrderDateTime(
    @SerializedName("title") @Expose val title:TextData?,
    @SerializedName("date_info") @Expose val dateInfo: DateInfo?,
) : InfinityBookingModel.TypeData.Payload
