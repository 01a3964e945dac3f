/*
 * Gives PaymentMethodSelection a cart-specific type without adding members.
 */
package app.infinity.cart.model

import app.payment.verification.PaymentMethodSelection

class InfinityCartSection : PaymentMethodSelection()
