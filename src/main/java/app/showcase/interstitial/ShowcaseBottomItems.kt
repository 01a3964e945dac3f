/*
 * Gson model for the title, subtitle, background colour and buttons of the showcase's bottom area;
 * the colour and buttons may be absent and default to null.
 */
package app.showcase.interstitial

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShowcaseBottomItems(
    @SerializedName("title") @Expose val titleData: TextData?,
    @SerializedName("subtitle") @Expose val subtitleData: TextData?,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("button_data") @Expose val buttonItems: ShowcaseButtonGroup? = null,
)
