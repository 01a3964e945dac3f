/*
 * Builds one showcase API service per instance through the shared Retrofit helper and exposes it.
 */
package app.showcase.interstitial

import app.network.call.RetrofitHelper

class ShowcaseApiClient {
    private var api: ShowcaseApi = RetrofitHelper.createRetrofitService(ShowcaseApi::class.java)

    fun getApi(): ShowcaseApi {
        return api
    }
}
