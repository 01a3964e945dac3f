/*
 * Lists three constants naming what the submit button currently offers.
 */
package payments.zomato.paymentkit.topupwallet.viewmodel

enum class SubmitButtonState {
    ADD_PAYMENT_METHOD,
    CHANGE_PAYMENT_METHOD,
    PROCEED_TO_ADD_MONEY
}
