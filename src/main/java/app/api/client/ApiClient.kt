package app.api.client

import okhttp3.OkHttpClient
import java.util.Objects
import java.util.concurrent.TimeUnit

internal object ApiClient {

    /**
     * Volatile so the double-checked lock below sees a fully built instance.
     */
    @Volatile
    private var retrofit: m5.a0? = null

    val gson: d.k.e.j

    private val clientBuilder: OkHttpClient.Builder
    init {
        val gb = d.k.e.k()
        gb.b()
        gb.o = true
        gson = gb.a()
        clientBuilder = OkHttpClient.Builder()
                .addInterceptor(TokenRetryInterceptor)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
    }

    /**
     * Built once; later calls return the first instance and ignore their baseUrl.
     */
    fun createRetrofit(baseUrl: String): m5.a0 {
        if (retrofit == null) {
            synchronized(this) {
                if (retrofit == null) {
                    val builder = m5.a0.b()
                    builder.b(baseUrl)
                    builder.d.add(Objects.requireNonNull(m5.f0.a.a.e(gson), "factory == null"))
                    // Every client shares the token retry interceptor and 30-second timeouts.
                    builder.d(clientBuilder.build())
                    retrofit = builder.c()
                }
            }
        }
        return retrofit as m5.a0
    }
}
