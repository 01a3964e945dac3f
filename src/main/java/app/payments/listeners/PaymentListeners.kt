package app.payments.listeners

/** Listener types of the payment screens: a card screen that shows the CVV step implements CvvScreenListener. */
interface PaymentListeners {
    interface CvvScreenListener
}
