package d.k.d.j.e.k

import app.payments.helpers.PaymentTextHelper

/** Texts of the cart button, under the name the menu's cart button data reaches them by. */
object ViewUtils2 {

    /** The heading above the chosen payment method ("Pay using"). */
    @JvmStatic
    fun paymentButtonTitle(): String = PaymentTextHelper.getTitle()
}
