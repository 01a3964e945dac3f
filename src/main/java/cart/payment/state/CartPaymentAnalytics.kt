/*
 * Declares an empty analytics class with no state and no methods.
 */
package cart.payment.state

class CartPaymentAnalytics
