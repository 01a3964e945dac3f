package app.client.main.foodatwork.auth

/**
 * Asks the auth endpoint and hands its answer to the callback.
 */
class PaymentStateImpl(private val service: AuthContentService) : PaymentState {
    override fun authenticate(phone: String, name: String, callback: PaymentCallback) {
        service.authenticate(phone, name).enqueue(callback)
    }
}
