/*
 * A Gson model for a group of buttons read from "items"; orientation defaults to "horizontal" in
 * the constructor.
 */
package app.rv.data

import com.zomato.ui.lib.data.button.ButtonData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

class ButtonGroupData(

    @c("items")
    @a
    var buttons: ArrayList<ButtonData>? = null,

    @c("orientation")
    @a
    val orientation: String = "horizontal"
)
