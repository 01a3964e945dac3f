/*
 * Forwards personal-details and next-action calls to the two supplied delegates.
 */
package app.cart.payments

open class DelegatingCartPayments(
    val delegateCart: PersonalDetailsFlow,
    val delegatePayments: NextActionProvider
) : PersonalDetailsFlow by delegateCart,
    NextActionProvider by delegatePayments
