/*
 * Java-callable static helpers that copy optional button data and a corner radius onto a ZButton;
 * null data leaves the button unchanged.
 */
package app.privolia

import app.ui.binding.ViewBindings
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.data.button.ButtonData

open class ButtonHelper: ViewBindings() {
    companion object {

        @JvmStatic
        fun setButtonData2(button: ZButton, data: ButtonData?) {
            data?.let {
                button.bindData(it)
            }
        }

        @JvmStatic
        fun setButtonCornerRadius(button: ZButton, radiusDimen: Float) {
            // The float radius is truncated toward zero, so 8.9 becomes 8 pixels passed on.
            button.setCornerRadius(radiusDimen.toInt())
        }
    }
}
