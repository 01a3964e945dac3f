/*
 * Describes what TokenRetryInterceptor needs from a request config: headers, form fields, a token
 * fetcher and token storage.
 */
package app.api.client

import payments.zomato.clientbridge.TokenFetcher

internal interface Requirements {
    fun setToken(newToken: String)
    fun getBodyParams(): HashMap<String, String>
    fun getHeaders(): HashMap<String, String>
    fun getTokenFetcher(): TokenFetcher
}
