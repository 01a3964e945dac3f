package com.application.zomato.zomaland.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import java.io.Serializable

/**
 * The footer of the full ticket page: up to two buttons; a missing one is hidden by the page.
 */
class ZLFullTicketFooter(

    @SerializedName("button1")
    @Expose
    val buttonOne: ButtonData? = null,

    @SerializedName("button2")
    @Expose
    val buttonTwo: ButtonData? = null

) : Serializable
