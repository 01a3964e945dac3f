/*
 * Adapts a payment instrument to cart button payment info. Image and subtitle are read from the
 * instrument on each access, while the title comes from PaymentTextHelper.
 */
package com.library.zomato.ordering.menucart.viewmodels

import com.library.zomato.ordering.menucart.NewCartButton
import app.payments.helpers.PaymentTextHelper
import payments.zomato.commons.paymentkitutils.PaymentInstrument

class PaymentCartButtonData(
    private val instrument: PaymentInstrument
) : NewCartButton.CartButtonData.PaymentInfo {

    override val imageUrl: String?
        get() = instrument.imageURL

    override val title: String?
        get() = PaymentTextHelper.getTitle()

    override val subTitle: String?
        get() = instrument.displayText
}
