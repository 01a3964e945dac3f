package app.network.call

/**
 * Makes the app's Retrofit services on its own API clients (see [ApiClients]: base url, headers,
 * Gson of @Expose fields). The callers know the one factory under three names.
 */
object RetrofitHelper {

    @JvmStatic
    fun <S> create(service: Class<S>): S = ApiClients.create(service)

    @JvmStatic
    fun <S> createService(service: Class<S>): S = create(service)

    @JvmStatic
    fun <S> createRetrofitService(service: Class<S>): S = create(service)
}
