/*
 * Detects taps on an input field's start and end compound drawables and reports them to the
 * field's drawableClickListener. On ACTION_UP, it converts the touch to an x offset within the
 * edit text. It tests the start drawable first, then the end one, against strips at the edges. The
 * field's layout direction decides which edge each strip is on. A hit consumes the event; any
 * other event, or a miss, is passed on.
 */
package ui.inputfield

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import com.zomato.sushilib.molecules.inputfields.SushiTextInputField

class DrawableTouchListener(val editField: SushiTextInputField) :
        View.OnTouchListener {
    override fun onTouch(
            view: View,
            event: MotionEvent
    ): Boolean {
        // Relative slots (start at 0, end at 2) are preferred; the absolute left and right slots
        // are the fallback when a relative slot is empty.
        var drawableRight =
                editField.editText.compoundDrawablesRelative[2]
        drawableRight = drawableRight
                ?: editField.editText.compoundDrawables[2]

        var drawableLeft =
                editField.editText.compoundDrawablesRelative[0]
        drawableLeft = drawableLeft
                ?: editField.editText.compoundDrawables[0]

        if (event.action == MotionEvent.ACTION_UP) {
            val location = IntArray(2)
            editField.editText.getLocationOnScreen(location)
            // x is measured from the edit text's own left edge on screen, so offsets of its
            // parents do not matter.
            val x = event.rawX - location[0]
            if (drawableLeft != null) {
                if (editField.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    // In LTR, the start strip covers the left padding plus the drawable width:
                    // with padding 16 and width 24, it is hit for x ≤ 40. Because start is tested
                    // first, it wins where both strips overlap.
                    if (x <= editField.editText.paddingLeft + drawableLeft.bounds.width()) {
                        editField.drawableClickListener?.onDrawableStartClick()
                        return true
                    }
                } else {
                    if (x >= editField.editText.width - drawableLeft.bounds
                                    .width()
                    ) {
                        editField.drawableClickListener?.onDrawableStartClick()
                        return true
                    }
                }
            }
            if (drawableRight != null) {
                if (editField.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                    // The end strip is the drawable's width at the right edge: with a field 300
                    // wide and a drawable 24 wide, it is hit for x ≥ 276.
                    if (x >= editField.editText.width - drawableRight.bounds.width()) {
                        editField.drawableClickListener?.onDrawableEndClick()
                        return true
                    }
                } else {
                    if (x <= editField.editText.paddingLeft + drawableRight.bounds.width()) {
                        editField.drawableClickListener?.onDrawableEndClick()
                        return true
                    }
                }
            }
        }
        return false
    }
}
