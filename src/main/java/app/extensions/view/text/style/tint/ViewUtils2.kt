package app.extensions.view.text.style.tint

import android.content.res.ColorStateList
import android.widget.TextView

/**
 * Text colour helper under the name its callers import: a plain colour, or one colour per state
 * when a pressed and/or disabled colour is given.
 */
object ViewUtils2 {

    @JvmStatic
    fun setTextColor(view: TextView?, color: Int, pressedColor: Int?, disabledColor: Int?) {
        view ?: return
        if (pressedColor == null && disabledColor == null) {
            view.setTextColor(color)
            return
        }
        val states = ArrayList<IntArray>()
        val colors = ArrayList<Int>()
        disabledColor?.let { states.add(intArrayOf(-android.R.attr.state_enabled)); colors.add(it) }
        pressedColor?.let { states.add(intArrayOf(android.R.attr.state_pressed)); colors.add(it) }
        states.add(intArrayOf())
        colors.add(color)
        view.setTextColor(ColorStateList(states.toTypedArray(), colors.toIntArray()))
    }
}
