/*
 * Each setter stores its value and re-applies only the part it affects: type and colour re-apply
 * the colours, and dimension re-applies the size. The init block applies both once, so a button
 * has its look before any property is set.
 */
package payments.zomato.baseui.atoms.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import payments.zomato.paymentkit.R

/**
 * Button of the payments kit. buttonType picks the look: 0 = filled with buttonColor and white
 * text, 1 = outlined in buttonColor, 2 = text only in buttonColor. buttonDimension picks the size:
 * 0 = large, 1 = medium, 2 = small.
 */
open class PaymentsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    var buttonType: Int = 0
        set(value) {
            field = value
            applyColors()
        }

    var buttonDimension: Int = 0
        set(value) {
            field = value
            applyDimension()
        }

    /**
     * The initializer writes the field directly without running the setter, so this default red
     * first reaches the view through init.
     */
    var buttonColor: Int = ContextCompat.getColor(context, R.color.payments_red_400)
        set(value) {
            field = value
            applyColors()
        }

    /**
     * Init runs after the three property initializers above, so buttonColor already holds its
     * default when applyColors reads it.
     */
    init {
        applyColors()
        applyDimension()
    }

    private fun applyColors() {
        val color = ColorStateList.valueOf(buttonColor)
        // Every branch sets the background tint, the stroke width and the text colour. Changing
        // the type from 1 to 2 therefore clears the outline that type 1 left.
        when (buttonType) {
            0 -> {
                backgroundTintList = color
                strokeWidth = 0
                setTextColor(Color.WHITE)
            }
            1 -> {
                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                strokeColor = color
                // A 1 dp outline in pixels, which is 2 px at density 2.0.
                strokeWidth = dp(1f).toInt()
                setTextColor(buttonColor)
            }
            else -> {
                backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
                strokeWidth = 0
                setTextColor(buttonColor)
            }
        }
    }

    private fun applyDimension() {
        // Any value other than 1 or 2 gives the large size (48 dp, 16 sp).
        val (height, textSp) = when (buttonDimension) {
            1 -> 40f to 14f
            2 -> 32f to 12f
            else -> 48f to 16f
        }
        // TextView's min height and View's minimum height are separate floors and the larger one
        // wins, so both get the same value.
        minHeight = dp(height).toInt()
        minimumHeight = dp(height).toInt()
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp)
    }

    /**
     * Converts dp to pixels with this view's display metrics.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
