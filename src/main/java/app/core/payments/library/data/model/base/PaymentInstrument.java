package app.core.payments.library.data.model.base;

import app.payments.bank.model.Marker;

/**
 * Common type of the payment library's instruments that the user pays with (a card, a bank); each is a
 * selectable payment method (Marker).
 */
public interface PaymentInstrument extends Marker {
}
