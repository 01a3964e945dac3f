package com.zomato.library.edition.form.schedule.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.form.base.models.FormGetRequestModel

/**
 * Asks for the appointment page of a flow; the chosen address and date, when set, narrow the
 * slots offered. Unset values stay null.
 */
class EditionFormScheduleGetRequestModel : FormGetRequestModel() {

    @SerializedName("flow_type")
    @Expose
    var flowType: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null
}
