package card.callback

/**
 * Reports a CVV check either as a status flag or an error message.
 */
interface CardCvvCallback {

    /**
     * @param status A boolean representing the success status
     */
    fun onCvvStatus(status: Boolean);

    /**
     * @param error The error message
     */
    fun onCvvError(error: String);
}
