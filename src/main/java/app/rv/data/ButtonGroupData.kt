package app.rv.data

import com.zomato.ui.lib.data.button.ButtonData
import d.k.e.z.a
import d.k.e.z.c

/**
 * Button group payload; orientation falls back to "horizontal" when the field is absent.
 */
class ButtonGroupData(

    @c("items")
    @a
    var buttons: ArrayList<ButtonData>? = null,

    @c("orientation")
    @a
    val orientation: String = "horizontal"
)
