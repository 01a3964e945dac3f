/*
 * Builds a text row for a recycler list by turning a small style code into the parent's text view
 * type, colour and padding fields. The primary constructor does the mapping in its init block. The
 * secondary constructor runs that first and then sets alpha.
 */
package com.application.zomato.galvotro.rvdata

import app.resources3.ResourceUtils
import app.resources2.DimenRes
import com.zomato.ui.android.nitro.item_nitrotextview.NitroTextViewRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

class TextItemData(text: String, style: Int) : NitroTextViewRvData(), UniversalRvData, Serializable {

    var identifier: Int = 0

    /**
     * Delegates to the primary constructor, so alpha is set only after the init block's mapping
     * has run.
     */
    constructor(text: String, style: Int, alpha: Float) : this(text, style) {
        this.alpha = alpha
    }

    init {
        this.text = text
        // Reset before the when, so only styles 1, 5, 8 and 10 end with a non-zero colour.
        this.textViewColor = 0
        // maps the item style to the nitro text view type and color
        when (style) {
            0 -> nitroTextViewType = 0
            1 -> {
                nitroTextViewType = 1
                textViewColor = 3
            }
            2 -> {
                nitroTextViewType = 2
                // Only style 2 gets vertical padding, and it reuses the side padding dimension for
                // both top and bottom.
                topPadding = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding)
                bottomPadding = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding)
            }
            3 -> nitroTextViewType = 14
            4 -> nitroTextViewType = 13
            5 -> {
                nitroTextViewType = 9
                textViewColor = 1
            }
            6 -> nitroTextViewType = 7
            7 -> nitroTextViewType = 4
            8 -> {
                nitroTextViewType = 24
                textViewColor = 1
            }
            9 -> nitroTextViewType = 5
            10 -> {
                nitroTextViewType = 31
                textViewColor = 1
            }
            11 -> nitroTextViewType = 23
        }

        // Set after the when for every style. A code outside 0 to 11 matches no branch, so
        // nitroTextViewType stays whatever the parent already held.
        sidePadding = ResourceUtils.getDimensionPixelOffset(DimenRes.nitro_side_padding)

    }

}
