/*
 * Gson model for a benefit block: nullable background and stroke colours plus a nullable list of
 * onboarding-section TypeData items, each field mapped from its JSON key.
 */
package edition.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.edition.onboarding.models.EditionOnboardingSection
import com.zomato.ui.lib.data.ColorData

data class EditionBenefitEditionData(
    @SerializedName("bg_color")
    @Expose
    val backgroundColor: ColorData?,
    @SerializedName("stroke_color")
    @Expose
    val strokeColor: ColorData?,
    @SerializedName("items")
    @Expose
    val items: List<EditionOnboardingSection.TypeData>?)
