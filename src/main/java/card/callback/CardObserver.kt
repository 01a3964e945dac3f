package card.callback

/**
 * Told when tokenizing a card fails (the add-card presenter retries from onError).
 */
interface CardObserver {
    fun onError(error: String?)
}
