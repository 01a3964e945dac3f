/*
 * Names the view type for post-order payment and adds nothing to PaymentVerificationView.
 */
package app.order.payment.post;

import app.payment.verification.PaymentVerificationView;

public interface PostOrderPaymentHost extends PaymentVerificationView {
}
