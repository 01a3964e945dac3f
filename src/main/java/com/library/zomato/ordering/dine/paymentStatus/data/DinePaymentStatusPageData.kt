/*
 * Gson model for the whole payment status page response, nested under the page header and active
 * order classes in this package. It bundles a raw status string, display data such as the tooltip
 * and background colour, a polling configuration, a payment header, a list of content sections and
 * an action button. Serializable lets the page be carried as a whole.
 */
package com.library.zomato.ordering.dine.paymentStatus.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.dine.commons.DinePageSection
import com.library.zomato.ordering.dine.commons.DinePaymentHeaderResPaymentInfo
import com.library.zomato.ordering.polling.PollDataConfig
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * All eight properties are nullable with null defaults, so a partial response still deserializes.
 * Status stays an unparsed string, sections may be null as well as empty, and the poll config is
 * kept as given for polling code to read.
 */
data class DinePaymentStatusPageData(
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("page_header_data")
    @Expose
    val pageHeaderData: DinePaymentStatusPageHeader? = null,
    @SerializedName("tooltip")
    @Expose
    val tooltip: TextData? = null,
    @SerializedName("page_bg_color")
    @Expose
    val pageBgColor: ColorData? = null,
    @SerializedName("poll_data_config")
    @Expose
    val pollDataConfig: PollDataConfig? = null,
    @SerializedName("dine_payment_header")
    @Expose
    val dinePaymentHeader: DinePaymentHeaderResPaymentInfo? = null,
    @SerializedName("sections")
    @Expose
    val sections: List<DinePageSection>? = null,
    @SerializedName("dine_action_button")
    @Expose
    val dineActionButton: ButtonData? = null
) : Serializable
