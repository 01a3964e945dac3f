/*
 * Gson model for the dashboard's top section. It holds credit limit data read from the
 * "card_image" JSON key and an info strip; either is null when absent.
 */
package com.zomato.library.edition.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.form.models.EditionCreditLimitData
import java.io.Serializable

data class EditionDashboardTopSection(
    @SerializedName("card_image") @Expose val creditLimitData: EditionCreditLimitData?,
    @SerializedName("card_info_strip") @Expose val cardInfoStrip: EditionCardInfoStrip?
) : Serializable
