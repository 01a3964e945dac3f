package com.zomato.library.edition.form.schedule.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.form.base.models.FormPostRequestModel

/**
 * Books the appointment of a flow: the chosen address, date and time. Unset values stay null.
 */
class EditionFormSchedulePostRequestModel : FormPostRequestModel() {

    @SerializedName("flow_type")
    @Expose
    var flowType: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("time")
    @Expose
    var time: String? = null
}
