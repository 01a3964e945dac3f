/*
 * Top-level booking response with status, code and help deeplink, plus a sections list of
 * InfinityBookingModel.TypeData, whose nested Payload interface the section payload classes here
 * implement.
 */
package infinity.booking.model

import com.application.zomato.infinity.booking.models.InfinityBookingModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class InfinityBookingResponse(
    @SerializedName("status") @Expose val status:String?,
    @SerializedName("code") @Expose val code:Int?,
    @SerializedName("help_deeplink") @Expose val helpDeepLink:String?,
    @SerializedName("sections") @Expose val sections: List<InfinityBookingModel.TypeData>?)
