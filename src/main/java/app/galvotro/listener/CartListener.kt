/*
 * Merges the payment-verification view and cart-actions callbacks into one type for implementers.
 */
package app.galvotro.listener

import app.cart.adapter.CartActionsListener
import app.payment.verification.PaymentVerificationView

interface CartListener : PaymentVerificationView, CartActionsListener
