/*
 * Gson model of the top-level onboarding response. It carries a status and a message, the card
 * from card_info, and the card_sections JSON list in snippetSections; a missing key gives null.
 */
package com.zomato.library.edition.onboarding.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EditionOnboardingResponse(
    @SerializedName("message") @Expose val message: String?,
    @SerializedName("status") @Expose val status: String?,
    @SerializedName("card_info") @Expose val cardInfoData: EditionOnboardingCardData?,
    @SerializedName("card_sections") @Expose val snippetSections: List<EditionOnboardingSection.TypeData>?
) : Serializable
