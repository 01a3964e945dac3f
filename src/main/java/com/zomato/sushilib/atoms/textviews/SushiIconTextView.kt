package com.zomato.sushilib.atoms.textviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Design-system text view that shows icon-font glyphs: its text is an icon code, drawn centred in
 * the typeface and size that the style attribute gives.
 */
open class SushiIconTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @Suppress("UNUSED_PARAMETER") defStyleRes: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (attrs == null) {
            gravity = Gravity.CENTER
        }
        includeFontPadding = false
    }
}
