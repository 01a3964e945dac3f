package app.payments.bank.model;

/**
 * A selected payment method as the cart holds it; callers pass it on wherever a {@link Marker}
 * is taken.
 */
public interface PaymentMethod extends Marker {
}
