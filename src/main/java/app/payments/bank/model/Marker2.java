package app.payments.bank.model;

/**
 * A wallet as a payment method: what a wallet is selected and passed on as.
 */
public interface Marker2 extends PaymentMethod {
}
