/*
 * Subclass of PaymentMethodSelection that adds no members of its own.
 */
package app.cart.payment.impl

import app.payment.verification.PaymentMethodSelection

class LorneVioPaymentModel : PaymentMethodSelection()
