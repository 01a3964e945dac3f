/*
 * Pairs the left and right switch actions with a title into one item. Because it is
 * UniversalRvData, that item can sit in the shared recycler view data lists.
 */
package com.zomato.library.edition.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class EditionSwitcherModel(
    @SerializedName("left_action") @Expose val leftAction: EditionSwitchData?,
    @SerializedName("right_action") @Expose val rightAction: EditionSwitchData?,
    @SerializedName("title") @Expose val titleData: EditionTextData
) : UniversalRvData, Serializable
