/*
 * Copies checkbox data onto the checkbox: text, text color and checked state, plus a checked-state
 * tint when a color resource is given.
 */
package com.zomato.ui.lib.atom

import android.content.Context
import android.util.AttributeSet
import app.ui.sushi.SushiAttr
import com.zomato.sushilib.molecules.inputfields.SushiCheckBox
import com.zomato.ui.lib.data.checkbox.ZCheckboxData

class ZCheckBox @JvmOverloads constructor(
    private val ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = SushiAttr.checkboxStyle
) : SushiCheckBox(ctx, attrs, defStyleAttr) {

    /**
     * Last data bound through setCheckBoxData. Null input leaves both this field and the view
     * unchanged.
     */
    var currentData: ZCheckboxData? = null
        get() = field
        set(value) {
            field = value
        }

    fun setCheckBoxData(microCheckBoxData: ZCheckboxData?) {
        microCheckBoxData?.let {
            currentData = it
            text = it.text.text
            setTextColor(it.text.getTextColor(ctx))
            // A null flag counts as unchecked.
            isChecked = it.isChecked == true
            it.checkedDrawableColor?.let { colorRes ->
                val unchecked = buttonTintList?.defaultColor ?: currentTextColor
                // State lists match in order, so state_checked comes first and the empty set
                // catches every other state.
                buttonTintList = android.content.res.ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                    intArrayOf(androidx.core.content.ContextCompat.getColor(ctx, colorRes), unchecked)
                )
            }
        }
    }
}
