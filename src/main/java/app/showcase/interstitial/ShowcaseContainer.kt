/*
 * Gson wrapper that reads the showcase data from the top-level response field.
 */
package app.showcase.interstitial

import com.application.zomato.main.showcase.ShowcaseData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShowcaseContainer(
    @SerializedName("response") @Expose
    val showcaseData: ShowcaseData,
)
