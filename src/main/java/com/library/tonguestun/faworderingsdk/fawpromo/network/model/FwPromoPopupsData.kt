/*
 * Popup content with an image, a title, two subtitles, an optional action button and an optional
 * invalid-promo notice, mapped from JSON by Gson. The constructor fields satisfy the image and
 * title contracts.
 */
package com.library.tonguestun.faworderingsdk.fawpromo.network.model

import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class FwPromoPopupsData(
    @Expose @SerializedName("image") override var imageData: ImageData?,
    @Expose @SerializedName("title") override var titleData: TextData?,
    @Expose @SerializedName("subtitle1") var subtitleData: TextData?,
    @Expose @SerializedName("subtitle2") var secondarySubtitleData: TextData?,
) : ImageHolder, Serializable, TitleProvider {
    /**
     * Not a constructor parameter, so it is null unless filled in when parsed from JSON.
     */
    @Expose @SerializedName("action_button") val actionButton: ButtonData? = null

    @Expose
    @SerializedName("promo_invalid_notice")
    val promoInvalidNoticeData: FwPromoInvalidNoticeData? = null
}
