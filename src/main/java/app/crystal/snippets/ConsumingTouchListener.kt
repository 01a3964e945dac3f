package app.crystal.snippets

import android.view.View

/**
 * Touch listeners of the announcement card that has nothing to expand to: the card and both of
 * its titles consume every touch, so tapping them toggles nothing.
 */
object ConsumingTouchListener {
    @JvmField
    val consumeTouchZero = View.OnTouchListener { _, _ -> true }

    @JvmField
    val consumeTouchOne = View.OnTouchListener { _, _ -> true }

    @JvmField
    val consumeTouchTwo = View.OnTouchListener { _, _ -> true }
}
