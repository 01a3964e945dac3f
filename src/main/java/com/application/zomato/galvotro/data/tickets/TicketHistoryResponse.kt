/*
 * Gson model for a ticket history list: a nullable mutable list of Ticket plus an explore URL
 * whose getter filters the stored value.
 */
package com.application.zomato.galvotro.data.tickets

import app.kit.shared.utils.extensions.common.ViewUtils2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.userModals.BaseResponse

class TicketHistoryResponse : BaseResponse() {

    @SerializedName("tickets")
    @Expose
    var tickets: MutableList<Ticket>? = null

    @SerializedName("explore_url")
    @Expose
    var exploreUrl: String = ""
        get() = ViewUtils2.orEmpty(field)
}
