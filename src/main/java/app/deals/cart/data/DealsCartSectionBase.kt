/*
 * Adds no members to PaymentMethodSelection and only gives the deals cart its own subtype.
 */
package app.deals.cart.data

import app.payment.verification.PaymentMethodSelection

class DealsCartSectionBase: PaymentMethodSelection()
