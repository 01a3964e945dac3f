/*
 * Title and description text for a notice about an invalid promo; the JSON key "description" fills
 * subtitleData.
 */
package com.library.tonguestun.faworderingsdk.fawpromo.network.model

import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class FwPromoInvalidNoticeData(
    @Expose @SerializedName("title") override var titleData: TextData?,
    @Expose @SerializedName("description") var subtitleData: TextData?
) : Serializable, TitleProvider
