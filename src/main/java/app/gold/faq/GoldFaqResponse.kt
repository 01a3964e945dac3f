/*
 * Gson model for an FAQ response, holding a status string, the FAQ plan section items and a tag
 * title.
 */
package app.gold.faq

import com.application.zomato.red.data.FaqPlanSectionItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoldFaqResponse(
    @SerializedName("status") @Expose var status: String?,
    @SerializedName("faqs") @Expose var faqs: List<FaqPlanSectionItem>?,
    @SerializedName("tag_title") @Expose var tagTitle: String?
)
