/*
 * Gson model of one price block, holding title, price and discount texts.
 * EditionOnboardingCardData uses it for both the fee and the renewal; any part may be null.
 */
package com.zomato.library.edition.onboarding.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class EditionOnboardingPrice(
    @SerializedName("title") @Expose val titleData: TextData?,
    @SerializedName("price") @Expose val priceData: TextData?,
    @SerializedName("discount") @Expose val discountData: TextData?
) : Serializable
