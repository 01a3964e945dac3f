package app.ui.listeners2

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.atom.ZIconFontTextView

class ColorTouchListener(val icon: ZIconFontTextView) : View.OnTouchListener {
    private var originalColor: Int? = null
    
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // A null view still consumes the event, so no other listener receives it.
        v ?: return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // this mean the user pressed down on the button (on any part)
                // press down the button (make it translucent)
                val color = icon.textColor
                originalColor = color
                // Colour is converted to HSV so alpha can be rebuilt; the value component stays
                // unchanged because it is multiplied by 1.
                val hsv = FloatArray(3)
                Color.colorToHSV(color, hsv)
                hsv[2] *= 1f  // value component
                // Alpha is 0.5 * 1.4 * 255 = 178.5, truncated to 178, about 70% opaque.
                val alpha = (0.5f * 1.4f * 255).toInt()
                icon.setTextColor(Color.HSVToColor(alpha, hsv))
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> {
                // The colour saved on press is set back, which undoes the press effect.
                originalColor?.let { icon.setTextColor(it) }
            }
            MotionEvent.ACTION_UP -> {
                // this mean the user pressed button and then released.
                // Bring back the original color
                originalColor?.let { icon.setTextColor(it) }
                // The click is fired only on release; move and cancel never trigger it.
                v.performClick()
            }
        }

        // Every event is consumed, including actions not matched above.
        return true
    }
}
