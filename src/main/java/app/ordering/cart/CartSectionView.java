/*
 * Payment verification view under a cart-section name; it adds no methods of its own.
 */
package app.ordering.cart;

import app.payment.verification.PaymentVerificationView;

public interface CartSectionView extends PaymentVerificationView {
}
