package app.payment.methods

/** The form parameters of a payment request, as the instrument handlers build them. */
typealias FormParams = java.util.HashMap<String, String>
