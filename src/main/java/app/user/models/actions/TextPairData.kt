/*
 * An immutable Gson model for a pair of left and right texts with an optional click action. Every
 * constructor parameter defaults to null, so any of them may be missing.
 */
package app.user.models.actions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData

class TextPairData(
    @Expose
    @SerializedName("left_text")
    val leftText: TextData? = null,

    @Expose
    @SerializedName("right_text")
    val rightText: TextData? = null,

    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
)
