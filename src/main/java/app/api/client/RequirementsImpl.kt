/*
 * Adapts a RequestConfig to Requirements by passing header and body requests through to it.
 * setToken writes straight into the config's accessToken, so the next header build uses the new
 * value.
 */
package app.api.client

import payments.zomato.clientbridge.TokenFetcher

internal class RequirementsImpl(private val config: RequestConfig, private val tokenFetcher: TokenFetcher) : Requirements {

    override fun setToken(token: String) {
        config.accessToken = token
    }

    override fun getBodyParams(): HashMap<String, String> = config.getBodyParams()

    override fun getHeaders(): HashMap<String, String> = config.getHeaders()

    override fun getTokenFetcher(): TokenFetcher = tokenFetcher
}
