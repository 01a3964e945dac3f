/*
 * Content of the showcase's bottom section; orientation "horizontal" puts buttons in a row, and
 * any other value stacks them.
 */
package app.ui.showcase.dialog

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.ZTextData

data class BottomShowcaseData(
    val title: ZTextData,
    val subtitle: ZTextData,
    val button: ArrayList<ButtonData>,
    val orientation: String,
    val bgColor: ColorData?
)
