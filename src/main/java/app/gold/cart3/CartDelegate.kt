package app.gold.cart3

import app.cart.payments.DelegatingCartPayments
import app.cart.payments.NextActionProvider
import app.cart.payments.PersonalDetailsFlow

/**
 * Gold cart delegate built from the cart delegate and the payments delegate.
 */
class CartDelegate<T : PersonalDetailsFlow, S : NextActionProvider>(delegateCart: T, delegatePayments: S) :
    DelegatingCartPayments(delegateCart, delegatePayments) {

}
