/*
 * Describes a gold promotional section as parsed data: title and subtitle text, a background image
 * URL string and an optional action button.
 */
package app.infinity.confirmation.models

import com.application.zomato.infinity.confirmation.models.InfinityConfirmationModel.TypeData.TypeDataPayload
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

data class GoldSection(@SerializedName("title")
                       @Expose
                       @JvmField val title: TextData?,

                       @SerializedName("subtitle")
                       @Expose
                       val subTitle: TextData?,

                       @SerializedName("bg_url")
                       @Expose
                       val backgroundImageURL: String?,

                       @SerializedName("action_button")
                       @Expose
                       val actionData: ButtonData?) :TypeDataPayload
