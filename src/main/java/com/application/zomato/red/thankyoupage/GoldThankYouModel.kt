/*
 * Gson-mapped payload for the thank-you page, with fields bound by their SerializedName keys and
 * every value nullable. It is Serializable so it can travel in intent extras and fragment
 * arguments. crossClickDeepLink is the destination for back navigation, and an empty or missing
 * value leads home.
 */
package com.application.zomato.red.thankyoupage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GoldThankYouModel(
    @Expose @SerializedName("action_button") val actionButton: ActionButton?,
    @Expose @SerializedName("action_button2") val actionButton2: ActionButton?,
    @Expose @SerializedName("banner_image_url")val bannerImageUrl: String?,
    @Expose @SerializedName("greeting_subtext")val greetingSubText: String?,
    @Expose @SerializedName("greeting_text")val greetingText: String?,
    @Expose @SerializedName("plan_text")val planText: String?,
    @Expose @SerializedName("profile_image_url")val profileImageUrl: String?,
    @Expose @SerializedName("validity_text")val validityText: String?,
    @Expose @SerializedName("footer_text")val footerText: String?,
    @Expose @SerializedName("cross_click_deeplink") val crossClickDeepLink: String?
) : Serializable {
   /**
    * Also Serializable, since it is nested in the model passed through bundles.
    */
   data class ActionButton(
        @Expose @SerializedName("deeplink") val deeplink: String?,
        @Expose @SerializedName("icon") val icon: String?,
        @Expose @SerializedName("title") val title: String?
    ) : Serializable
}
