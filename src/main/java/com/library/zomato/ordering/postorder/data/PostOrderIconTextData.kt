/*
 * Icon-and-text row for the POST_ORDER_ICON_TEXT type, and Gson may leave any of its fields null.
 * Besides its display parts (image, title, subtitle, icon), it carries a deeplink and a
 * next_page_api string as navigation targets. It also holds the JSON reason_id as cancelReasonId
 * and optional payment data, and it inherits the bottom separator setting from PostOrderBaseData.
 */
package com.library.zomato.ordering.postorder.data

import com.library.zomato.ordering.data.ImageObject
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostOrderIconTextData(
    @SerializedName("image")
    @Expose
    val imageObject: ImageObject?,
    @SerializedName("title")
    @Expose
    val title: TextData?,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData?,
    @SerializedName("icon")
    @Expose
    val icon: TextItemData?,
    @SerializedName("deeplink")
    @Expose
    val deepLink: String?,
    @SerializedName("next_page_api")
    @Expose
    val nextPageApi: String?,
    @SerializedName("reason_id")
    @Expose
    val cancelReasonId: Int?,
    @SerializedName("payment_data")
    @Expose
    val paymentData: PaymentData?
) : PostOrderBaseData(), UniversalRvData
