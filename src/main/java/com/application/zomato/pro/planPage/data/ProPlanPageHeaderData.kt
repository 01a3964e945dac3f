/*
 * Groups the three header parts (top, middle and bottom containers), each read from its own JSON
 * object under the header key.
 */
package com.application.zomato.pro.planPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each container is optional, so code reading a header must handle any of the three being null.
 */
data class ProPlanPageHeaderData(
    @Expose
    @SerializedName("top_container")
    val topContainer: ProPlanPageHeaderTopContainer? = null,
    @Expose
    @SerializedName("middle_container")
    val middleContainer: ProPlanPageHeaderMiddleContainer? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: ProPlanPageHeaderBottomContainer? = null
) : Serializable
