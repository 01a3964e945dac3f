package app.payments.helpers

import app.R
import app.resources3.ResourceUtils

/** Texts of the cart button's payment part. */
object PaymentTextHelper {

    /** The heading above the chosen payment method ("Pay using"). */
    @JvmStatic
    fun getTitle(): String = ResourceUtils.getString(R.string.pay_using)
}
