/*
 * Serializable Gson model that carries only the onboarding card type read from "card_type".
 */
package com.zomato.library.edition.onboarding.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OnboardingModel(

    @SerializedName("card_type")
    @Expose
    val cardType: String?

): Serializable
