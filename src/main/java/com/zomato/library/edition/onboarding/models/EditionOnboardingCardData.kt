/*
 * Gson model of the onboarding card, holding header, title, subtitle and description texts, fee
 * and renewal price blocks, the accept button and an image. Every field is nullable, so a key
 * absent from the JSON simply leaves that field null.
 */
package com.zomato.library.edition.onboarding.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * It implements Serializable so the whole card can be passed as one object, which only works if
 * every nested type is serializable as well.
 */
data class EditionOnboardingCardData(
    @SerializedName("header") @Expose val headerData: TextData?,
    @SerializedName("title") @Expose val titleData: TextData?,
    @SerializedName("subtitle") @Expose val subTitleData: TextData?,
    @SerializedName("description") @Expose val descriptionData: TextData?,
    @SerializedName("fee") @Expose val feeData: EditionOnboardingPrice?,
    @SerializedName("renewal") @Expose val renewalData: EditionOnboardingPrice?,
    @SerializedName("button_accept") @Expose val acceptInvitationButtonData: ButtonData?,
    @SerializedName("image") @Expose val cardImageData: ImageData?
) : Serializable
