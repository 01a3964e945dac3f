/*
 * Gson fills this plain class through its mutable properties, so it needs no constructor
 * arguments, and each field stays null until a matching JSON key is read.
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets.gold

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CrystalGoldSuperShareData {
    @SerializedName("title") @Expose var titleData: TextData? = null
    @SerializedName("subtitle") @Expose var subTitleData: TextData? = null
    @SerializedName("button") @Expose var buttonShareData: ButtonData? = null
    @SerializedName("code_box") @Expose var superCodeBox: GoldSuperCodeData? = null
    @SerializedName("info_box") @Expose var superInfoBox: GoldSuperInfoData? = null
    @SerializedName("disclaimer") @Expose var superDisclaimer: TextData? = null
    /**
     * Unlike the other texts, share_text arrives as a plain String rather than a styled TextData.
     */
    @SerializedName("share_text") @Expose var shareText: String? = null
}
