/*
 * Holds the plan page response, mapping each property to a JSON key through Gson's SerializedName
 * and Expose annotations; being Serializable, it can be stored in a Bundle.
 */
package com.application.zomato.red.planpage.model.data

import com.application.zomato.red.data.NitroRedCartData
import com.application.zomato.red.data.RedConfig
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

/**
 * The payment SDK flag defaults to false and the navigation header to null in constructor calls;
 * the other four properties must be passed explicitly.
 */
data class GoldPlanData(
    @c("red_config")
    @a
    var redConfig: RedConfig?,
    @c("sections")
    @a
    var sections: ArrayList<Sections>?,
    @c("status")
    @a
    var status: String?,
    @c("tracking_data")
    @a
    var trackingData: String?,
    @c("use_payment_sdk")
    @a
    var shouldUsePaymentSDK: Boolean = false,
    @c("navigation_header")
    @a
    val navigationHeader: NitroRedCartData.NitroRedCartTitle? = null

): Serializable
