/*
 * Holds the whole cancel membership response: status and message strings, a page title, a
 * follow-up page, the list of page sections and the action buttons, plus tracking data inherited
 * from BaseTrackingData. The sections are typed only as the CancelMembershipItem interface, and
 * the companion constants are the type strings CancelMembershipItemDeserializer matches to pick
 * each concrete section class.
 */
package com.application.zomato.red.screens.cancelmembership.data

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseTrackingData
import cancelmembership.refund.data.CancelMembershipItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RefundMembershipResponse(
    @Expose
    @SerializedName("status")
    val status: String?,

    @Expose
    @SerializedName("message")
    val message: String?,

    @Expose
    @SerializedName("page_title")
    val pageTitle: TextData? = null,

    @Expose
    @SerializedName("next_page_data")
    val nextPageData: GoldCancellationFeedbackPageData?,

    @Expose
    @SerializedName("page_items")
    val sectionItems: List<CancelMembershipItem>?,

    @Expose
    @SerializedName("action_items")
    val actionItems: List<ButtonData>?
) : BaseTrackingData() {
    /**
     * A new section kind needs a constant here and a matching branch in the deserializer,
     * otherwise its elements parse to null.
     */
    companion object {
        const val TYPE = "type"
        const val RED_USER_BANNER_SECTION = "RED_USER_BANNER_SECTION"
        const val RED_MEMBERSHIP_REFUND_INFO_SECTION = "RED_MEMBERSHIP_REFUND_INFO_SECTION"
        const val RED_MEMBERSHIP_SAVINGS_SECTION = "RED_MEMBERSHIP_SAVINGS_SECTION"
        const val RED_MEMBERSHIP_IMPROVE_EXPERIENCE_SECTION = "RED_MEMBERSHIP_IMPROVE_EXPERIENCE_SECTION"
        const val RED_MEMBERSHIP_CANCELLATION_PAGE_HEADER = "RED_MEMBERSHIP_CANCELLATION_PAGE_HEADER"
    }
}
