package app.client.main.foodatwork.auth

/**
 * Fetches the food-at-work auth info for a phone and name; the answer goes to the callback.
 */
interface PaymentState {
    fun authenticate(phone: String, name: String, callback: PaymentCallback)
}
