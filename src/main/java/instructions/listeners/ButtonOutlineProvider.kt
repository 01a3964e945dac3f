package instructions.listeners

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.zomato.ui.android.buttons.ZUKButton

/**
 * The outline of the instructions screen's button: its bounds with the button's own corner
 * radius, so its elevation shadow follows the rounded shape.
 */
class ButtonOutlineProvider(private val button: ZUKButton) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        view ?: return
        outline?.setRoundRect(0, 0, view.width, view.height, button.CORNER_RADIUS.toFloat())
    }
}
