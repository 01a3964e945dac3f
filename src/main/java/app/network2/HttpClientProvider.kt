/*
 * Declares the contract for supplying a shared OkHttp client.
 */
package app.network2

import okhttp3.OkHttpClient

interface HttpClientProvider {
    val httpClient: OkHttpClient
}
