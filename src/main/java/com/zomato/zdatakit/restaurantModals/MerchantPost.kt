/*
 * Abstract base that gives merchant posts Gson-mapped share data and two helpers that read it.
 */
package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

abstract class MerchantPost : Serializable {
    @c("share_data")
    @a
    var shareData: ShareData? = null

    /**
     * Joins text and link with one space and turns null into empty. A missing shareData gives " ",
     * and text "Hi" with no link gives "Hi ".
     */
    fun getShareMessage(): String = "${shareData?.text ?: ""} ${shareData?.link ?: ""}"

    /**
     * A null shareData or shouldShow counts as 0, so any nonzero value, such as 1 or -1, gives
     * true.
     */
    fun getShowShareUrl(): Boolean = (shareData?.shouldShow ?: 0) != 0
}
