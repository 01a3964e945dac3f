package card.callback

/**
 * Told when tokenizing a card fails (the add-card presenter retries from onError) or gives the card's token.
 */
interface CardObserver {
    fun onError(error: String?)
    fun onTokenized(token: String)
}
