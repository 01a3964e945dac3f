/*
 * Holds one horizontal-list action: a title, a circular icon and a click action. visibleLD sits
 * outside the constructor, so equals, hashCode and copy ignore it, and a copied instance starts
 * with it null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction

import androidx.lifecycle.MutableLiveData as r

import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.CircularIconData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ZHorizontalListActionData(
    @Expose @SerializedName("title") override val titleData: TextData?,
    @Expose @SerializedName("icon_button") val icon: CircularIconData?,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData?
) : InteractiveBaseSnippetData(), UniversalRvData, TitleProvider {
    var visibleLD: r<Boolean>? = null
}
