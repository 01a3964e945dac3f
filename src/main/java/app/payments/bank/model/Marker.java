package app.payments.bank.model;

/**
 * Common type of every payment method the user can pick (card, bank, wallet, UPI ...): code that
 * holds "the selected payment method" holds it as a Marker and tells the kinds apart with
 * instanceof.
 */
public interface Marker {
}
