/*
 * Fetches the payment confirmation and stores its dialog on cart page data, if present.
 */
package com.application.zomato.lorneVio.cartPage.domain

suspend fun LorneVioCartViewModelImpl.loadDialogData() {
    val confirmationDialogData = repository.getPaymentConfirmation()
    cartPageData?.paymentConfirmPaymentDialogData = confirmationDialogData.paymentConfirmationDialog
}
