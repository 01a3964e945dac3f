/*
 * Models a type-6 text snippet that Gson reads from JSON. It holds a title, subtitle, left and
 * right icons, background color and click action, each taken from its snake_case key.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import app.snippet.support.BackgroundColorable
import app.ui.models.contract.VisibleCardsHolder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

open class TextSnippetType6Data : UniversalRvData, VisibleCardsHolder, BackgroundColorable {

    @SerializedName(value = "title")
    @Expose
    var titleData: TextData? = null

    @SerializedName(value = "subtitle")
    @Expose
    var subtitle: TextData? = null

    @SerializedName(value = "right_icon")
    @Expose
    var rightIcon: IconData? = null

    @SerializedName(value = "left_icon")
    @Expose
    var leftIcon: IconData? = null

    @SerializedName(value = "bg_color")
    @Expose
    override var bgColor: ColorData? = null

    @SerializedName(value = "click_action")
    @Expose
    var actionItemData: ActionItemData? = null

    override var visibleCards: Float? = null
}
