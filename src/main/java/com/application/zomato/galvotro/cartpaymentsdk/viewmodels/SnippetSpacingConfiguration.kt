/*
 * Gives vertical spacing to one text item in a cart section's list. The first item gets the extra
 * top gap and every other item gets the base one, while only the section's last item gets a bottom
 * gap.
 */
package com.application.zomato.galvotro.cartpaymentsdk.viewmodels

import app.databinding2.R_Dimen
import app.galvotro.cartpayment.CartPaymentViewModel as BottomSheetZLPaymentCartVM
import app.payment.model.CartSection
import app.payment.model.CartSectionItems
import app.resources3.ResourceUtils
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class SnippetSpacingConfiguration(
    private val item: TextData,
    private val index: Int,
    private val section: CartSection,
    private val viewModel: BottomSheetZLPaymentCartVM,
    private val curatedList: ArrayList<*>
) : SpacingConfiguration {
    override val bottomSpacing: Int get() {
        // Only the last item of the section gets extra bottom spacing
        if ((section.data as CartSectionItems).items.size == (index + 1)) {
            return ResourceUtils.getDimensionPixelOffset(R_Dimen.sushi_spacing_loose)
        }
        return Int.MIN_VALUE
    }

    override val topSpacing: Int get() {
        return ResourceUtils.getDimensionPixelOffset(if (index == 0) {
            R_Dimen.sushi_spacing_extra
        } else {
            R_Dimen.sushi_spacing_base
        })
    }

    override val leftSpacing: Int get() {
        return Int.MIN_VALUE
    }

    override val rightSpacing: Int get() {
        return Int.MIN_VALUE
    }

}
