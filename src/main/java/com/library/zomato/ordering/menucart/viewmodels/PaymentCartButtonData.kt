package com.library.zomato.ordering.menucart.viewmodels

import com.library.zomato.ordering.menucart.NewCartButton
import d.k.d.j.e.k.ViewUtils2
import payments.zomato.commons.paymentkitutils.PaymentInstrument

/**
 * Shows a payment instrument on the cart button.
 */
class PaymentCartButtonData(
    private val instrument: PaymentInstrument
) : NewCartButton.CartButtonData.PaymentInfo {

    override fun getImageUrl(): String {
        return instrument.imageURL
    }

    override fun getTitle(): String {
        return ViewUtils2.paymentButtonTitle()
    }

    override fun getSubTitle(): String {
        return instrument.displayText
    }
}
