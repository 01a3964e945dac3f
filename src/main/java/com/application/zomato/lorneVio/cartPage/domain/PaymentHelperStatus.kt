/*
 * Gives the helper's status for the cart's country, or false without a helper.
 */
package com.application.zomato.lorneVio.cartPage.domain

suspend fun LorneVioCartViewModelImpl.checkPaymentHelperStatus(): Boolean {
    return paymentHelper?.checkStatus(cartPageData?.extraData?.countryId) ?: false
}
