package com.application.zomato.galvotro.v2.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * One section of a schedule tab: its title, whether it is over (inactive rows are drawn faded) and
 * its entries.
 */
class ZLScheduleSection(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("inactive")
    @Expose
    val inactive: Boolean? = null,

    @SerializedName("data")
    @Expose
    val data: List<ZLScheduleSectionItem>? = null
) : Serializable
