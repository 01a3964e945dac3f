/*
 * Holds one promo offer as Gson reads it from JSON. Each @SerializedName gives the JSON key for a
 * property, and @Expose keeps the field when Gson is set to skip unannotated fields. The class is
 * a list item (UniversalRvData) and Serializable, and its nested Applicability is Serializable as
 * well.
 */
package com.library.tonguestun.faworderingsdk.fawpromo.view.rv.fwpromo

import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FwPromoData : UniversalRvData, Serializable {

    @SerializedName("offer_id") @Expose
    var offerId :Int = 0

    @SerializedName("sub_title") @Expose
    var subTitle : String? = null

    /**
     * subTitle2, subTitle3, photos and tag have private setters, so code outside this class can
     * only read them; they are filled when the JSON is parsed.
     */
    @SerializedName("sub_title2") @Expose
    var subTitle2 : TextData? = null
        private set

    @SerializedName("sub_title3") @Expose
    var subTitle3 : TextData? = null
        private set

    @SerializedName("title") @Expose
    var title : String? = null

    @SerializedName("voucher_code") @Expose
    var voucherCode : String? = null

    /**
     * When this is null, the view holder styles the promo the same way as an applicable one.
     */
    @SerializedName("applicability") @Expose
    var applicability : Applicability? = null

    @SerializedName("image") @Expose
    var image : String? = null

    @SerializedName("know_more_text") @Expose
    var knowMoreText : String? = null

    @SerializedName("apply_text") @Expose
    var applyText : String? = null

    /**
     * The view holder shows the "know more" link only when this list is non-empty and knowMoreText
     * is non-empty.
     */
    @SerializedName("terms") @Expose
    var terms: List<String>? = null

    @SerializedName("images") @Expose
    var photos: List<ImageData>? = null
        private set

    @SerializedName("top_tag") @Expose
    var tag: TagData? = null
        private set

    class Applicability : Serializable {

        /**
         * Stays false when the JSON has no such key, because the property initializer runs in the
         * no-arg constructor.
         */
        @SerializedName("is_applicable_promo") @Expose
        var isIsApplicablePromo: Boolean = false

        @SerializedName("error_message") @Expose
        var errorMessage: String? = null
    }
}
