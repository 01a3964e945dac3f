/*
 * Adds nothing of its own: both constructor arguments go unchanged, in the same order, to
 * DelegatingCartPayments.
 */
package app.cart.delegate

import app.cart.payments.DelegatingCartPayments
import app.cart.payments.NextActionProvider
import app.cart.payments.PersonalDetailsFlow

class CartPaymentsDelegate(
    delegateCart: PersonalDetailsFlow,
    delegatePayments: NextActionProvider
) : DelegatingCartPayments(
    delegateCart,
    delegatePayments
)
