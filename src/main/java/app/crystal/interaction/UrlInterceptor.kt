package app.crystal.interaction

/**
 * Lets a caller claim a url before default handling takes place.
 */
interface UrlInterceptor {

    /**
     * @param url the url to intercept
     * @return true if it is should be handled, false otherwise
     */
    fun shouldHandleUrl(url: String?): Boolean
}
