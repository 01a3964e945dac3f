/*
 * Builds and caches one Retrofit instance. Its Gson converter reads only @Expose-annotated fields,
 * and its OkHttp client runs every call through TokenRetryInterceptor with 30-second timeouts. The
 * first createRetrofit call fixes the base URL, and later calls return that same instance whatever
 * URL they pass.
 */
package app.api.client

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Objects
import java.util.concurrent.TimeUnit

internal object ApiClient {

    /**
     * Volatile so that the double-checked read in createRetrofit sees a fully built instance
     * published by another thread.
     */
    @Volatile
    private var retrofit: Retrofit? = null

    val gson: Gson

    private val clientBuilder: OkHttpClient.Builder
    init {
        val gb = GsonBuilder()
        gb.excludeFieldsWithoutExposeAnnotation()
        gb.setLenient()
        gson = gb.create()
        clientBuilder = OkHttpClient.Builder()
                .addInterceptor(TokenRetryInterceptor)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
    }

    fun createRetrofit(baseUrl: String): Retrofit {
        if (retrofit == null) {
            synchronized(this) {
                if (retrofit == null) {
                    val builder = Retrofit.Builder()
                    builder.baseUrl(baseUrl)
                    builder.addConverterFactory(Objects.requireNonNull(GsonConverterFactory.create(gson), "factory == null"))
                    builder.client(clientBuilder.build())
                    retrofit = builder.build()
                }
            }
        }
        return retrofit as Retrofit
    }
}
