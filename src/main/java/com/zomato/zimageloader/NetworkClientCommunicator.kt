package com.zomato.zimageloader

import okhttp3.OkHttpClient

/**
 * Implemented by the application: hands the image loader the app's HTTP client, so images are
 * fetched with the same client (headers, cache, timeouts) as the API calls.
 */
interface NetworkClientCommunicator {
    fun getHttpClient(): OkHttpClient
}
