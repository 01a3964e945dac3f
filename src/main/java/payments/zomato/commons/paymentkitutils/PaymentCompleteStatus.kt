/*
 * Names four completion outcomes in lowercase: success, failed, pending and unknown.
 */
package payments.zomato.commons.paymentkitutils

enum class PaymentCompleteStatus {
  success, failed, pending, unknown
}
