package app.core.payments.library.data.model.base;

/**
 * Common type of the payment library's instruments that the user pays with (a card, a bank).
 */
public interface PaymentInstrument {
}
