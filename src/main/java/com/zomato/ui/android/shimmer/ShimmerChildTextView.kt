/*
 * Text view that fixes its text color to the shimmer child color and, when no text came from its
 * attributes, shows one phrase picked at random from a string array resource.
 */
package com.zomato.ui.android.shimmer

import android.content.Context
import android.util.AttributeSet
import app.resources2.ArrayResources
import app.resources2.ColorRes
import androidx.core.content.ContextCompat as a
import com.zomato.ui.lib.atom.ZTextView

class ShimmerChildTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ZTextView(context, attrs, defStyleAttr) {

    init {
        setTextColor(
            a.getColor(
                context,
                ColorRes.default_shimmer_child_textview_color
            )
        )

        if (text.isNullOrBlank()) {
            val phrases = resources?.getStringArray(ArrayResources.shimmer_phrases_array)

            phrases?.let {
                // Shuffling the index list and taking its first entry picks one random index; an
                // empty array makes first() throw.
                val list = it.indices.toMutableList()
                list.shuffle()
                text = it[list.first()]
            }
        }
    }
}
