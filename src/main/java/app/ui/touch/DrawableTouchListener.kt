/*
 * Turns taps on an EditText's start and end compound drawables into the input field's edge
 * callbacks, taking layout direction into account. Only ACTION_UP is handled: a hit returns true
 * to consume the event, and every other touch returns false so the EditText behaves normally.
 */
package app.ui.touch

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import payments.zomato.baseui.molecules.inputfields.PaymentsTextInputField

class DrawableTouchListener(
    val editText: EditText,
    val inputField: PaymentsTextInputField
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {

        // Index 0 is the start or left drawable and index 2 is the end or right one; relative
        // drawables are preferred, with absolute ones as the fallback.
        val drawableRight = editText.compoundDrawablesRelative[2] ?: editText.compoundDrawables[2]
        val drawableLeft = editText.compoundDrawablesRelative[0] ?: editText.compoundDrawables[0]

        if (event.action == MotionEvent.ACTION_UP) {
            val location = IntArray(2)
            editText.getLocationOnScreen(location)
            // Converts the raw screen position into an x offset inside the EditText.
            val x = event.rawX - location[0]

            // When drawable is left drawable.
            if (drawableLeft != null) {
                // The start slot is checked before the end slot, so it wins where the hit zones
                // overlap, and a hit on it calls onEdgeLongClick.
                if (editText.layoutDirection == View.LAYOUT_DIRECTION_LTR
                    && x <= (editText.paddingLeft + drawableLeft.bounds.width())
                ) {
                    inputField.edgeDrawableClickListener?.onEdgeLongClick()
                    return true
                } else if (editText.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    && x >= (editText.width - drawableLeft.bounds.width())
                ) {
                    inputField.edgeDrawableClickListener?.onEdgeLongClick()
                    return true
                }
            }

            // When drawable is right drawable.
            if (drawableRight != null) {
                // For example, with a width of 400 and a drawable 48 wide in LTR, a tap at x 370
                // is at least 352, so onEdgeClick runs.
                if (editText.layoutDirection == View.LAYOUT_DIRECTION_LTR
                    && x >= (editText.width - drawableRight.bounds.width())
                ) {
                    inputField.edgeDrawableClickListener?.onEdgeClick()
                    return true
                } else if (editText.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    && x <= (editText.paddingLeft + drawableRight.bounds.width())
                ) {
                    inputField.edgeDrawableClickListener?.onEdgeClick()
                    return true
                }
            }
        }
        return false
    }
}
