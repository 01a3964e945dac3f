/*
 * Combines the payment verification view and cart actions listener roles in one type.
 */
package app.gold.unlock

import app.cart.adapter.CartActionsListener
import app.payment.verification.PaymentVerificationView

interface GoldUnlockContract : PaymentVerificationView, CartActionsListener
