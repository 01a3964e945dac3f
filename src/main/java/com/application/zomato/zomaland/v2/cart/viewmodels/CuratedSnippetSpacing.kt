/*
 * Gives the spacing for one curated text snippet at a given index inside a cart section. Only
 * index and section are read here.
 */
package com.application.zomato.zomaland.v2.cart.viewmodels

import com.application.zomato.zomaland.R
import app.payment.model.CartSection
import app.payment.model.CartSectionItems
import app.resources3.ResourceUtils
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class CuratedSnippetSpacing(val item: TextData, val index: Int, val section: CartSection,  val viewModel: BottomSheetZLCartVM, val curatedList: ArrayList<*>) : SpacingConfiguration{
    /**
     * Resolved on every read: index 0 gets the extra spacing, and every later index gets the base
     * spacing.
     */
    override val topSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(if(index==0) R.dimen.sushi_spacing_extra else R.dimen.sushi_spacing_base)
    }

    /**
     * The last item gets loose spacing. For example, with 3 items, index 2 gets loose while
     * indices 0 and 1 get Int.MIN_VALUE. A null items list also gives Int.MIN_VALUE.
     */
    override val bottomSpacing: Int get() {
        (section.data as CartSectionItems).items?.let {
            if(it.size == index + 1) {
                return ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)
            } else {
                return Int.MIN_VALUE
            }
        }
        return Int.MIN_VALUE
    }

    /**
     * Left and right are fixed at Int.MIN_VALUE, whatever the index or section.
     */
    override val leftSpacing: Int get() {
        return Int.MIN_VALUE
    }

    override val rightSpacing: Int get() {
        return Int.MIN_VALUE
    }
}
