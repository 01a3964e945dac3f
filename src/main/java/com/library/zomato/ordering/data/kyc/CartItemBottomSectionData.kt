/*
 * Holds the data for a cart item's bottom snippet, read from JSON through the Gson SerializedName
 * keys: a left image, a title, two subtitles, a right button, a click action, a background colour
 * and an optional auto refresh timeout. It implements UniversalRvData so it can sit in recycler
 * lists, and implements TitleProvider and ImageHolder through the overridden imageData and
 * titleData.
 */
package com.library.zomato.ordering.data.kyc

import app.ui.models.contract.ImageHolder
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Every property defaults to null, so a missing JSON key leaves that part absent;
 * auto_refresh_timeout is a var and can change after parsing.
 */
data class CartItemBottomSectionData(
        @Expose
        @SerializedName("left_image")
        override val imageData: ImageData? = null,
        @Expose
        @SerializedName("title")
        override val titleData: TextData? = null,
        @Expose
        @SerializedName("subtitle1")
        val subtitleData: TextData? = null,
        @Expose
        @SerializedName("subtitle2")
        val secondarySubtitleData: TextData? = null,
        @Expose
        @SerializedName("right_button")
        val rightButton: ButtonData? = null,
        @Expose
        @SerializedName("click_action")
        val actionItemData: ActionItemData? = null,
        @Expose
        @SerializedName("bg_color")
        val snippetBgColor: ColorData? = null,
        @Expose
        @SerializedName("auto_refresh_timeout")
        var auto_refresh_timeout: Long? = null):
        UniversalRvData,
        Serializable,
        TitleProvider,
        ImageHolder {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; it starts at
     * creation time in epoch milliseconds and can be reset.
     */
    var autoRefreshTimeoutStartTime: Long = System.currentTimeMillis()
}
