package com.zomato.library.edition.form.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The edition card with its credit limit: the card image, a title and subtitle under it, and the
 * card holder's name and "member since" text drawn over the image. Any part may be absent.
 */
data class EditionCreditLimitData(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subTitle: TextData? = null,
    @SerializedName("name") @Expose val nameData: TextData? = null,
    @SerializedName("card_since") @Expose val cardSinceData: TextData? = null
) : UniversalRvData, Serializable {
    /** The card row's margins and paddings, which the form mapper sets. */
    var layoutConfigData: LayoutConfigData? = null
}
