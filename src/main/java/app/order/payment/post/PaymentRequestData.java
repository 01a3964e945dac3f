/*
 * Holds one post-order payment: the fixed amount, tab id and order id, plus fields filled in
 * later. These are paymentMode and quantity for analytics, and paymentResponse, which the
 * presenter writes after the pod/payment call.
 */
package app.order.payment.post;

import com.library.zomato.ordering.crystalrevolution.postorderpayment.PostOrderPaymentResponse;

import app.payment.verification.PaymentMethodSelection;

public class PaymentRequestData extends PaymentMethodSelection {
  public final double amount;
  public final String tabId;
  public final String orderId;
  public String paymentInfoData;
  public String paymentMode;
  public int quantity;
  public PostOrderPaymentResponse paymentResponse;

  public PaymentRequestData(double amount, String tabId, String orderId, String paymentInfoData) {
    this.amount = amount;
    this.tabId = tabId;
    this.orderId = orderId;
    this.paymentInfoData = paymentInfoData;
  }
}
