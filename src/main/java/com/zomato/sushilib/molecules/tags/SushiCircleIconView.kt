package com.zomato.sushilib.molecules.tags

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import com.zomato.sushilib.atoms.textviews.SushiIconTextView

/**
 * An icon-font glyph centred in a circle: the background is an oval GradientDrawable (transparent
 * until a colour or stroke is set on it), which subclasses recolour.
 */
open class SushiCircleIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SushiIconTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.TRANSPARENT)
        }
    }
}
