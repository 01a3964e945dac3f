package com.library.tonguestun.faworderingsdk.network

import app.resources3.SharedPrefs
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Makes the Retrofit services of the canteen-ordering kit. Bodies are read and written by Gson,
 * fields only where they carry @Expose, as in the kit's models. The host app may set [baseUrl]
 * before the first service is made; unset, the kit uses the app's own API root.
 */
object FwRetrofitHelper {

    @JvmStatic
    var baseUrl: String? = null
        set(value) {
            field = value
            retrofit = null
        }

    private var retrofit: Retrofit? = null

    @JvmStatic
    fun <T> createService(service: Class<T>): T {
        return getRetrofit().create(service)
    }

    @Synchronized
    private fun getRetrofit(): Retrofit {
        retrofit?.let { return it }
        val url = baseUrl ?: app.callback3.ApiClient.config.baseUrl
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
        return Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                // Each request carries the kit's session (the access token that faw/authenticate gave) as the API's
                // session header.
                .client(OkHttpClient.Builder().addInterceptor { chain ->
                    val token = SharedPrefs.getString("fw_access_token", "")
                    chain.proceed(if (token.isNullOrEmpty()) chain.request() else chain.request().newBuilder().header("X-Access-Token", token).build())
                }.build())
                // Results come back on the main thread, as Retrofit's Android platform delivers them on a device
                // (it picks that platform by the VM's name, so a JVM host would run them on OkHttp's threads).
                .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
                .build()
                .also { retrofit = it }
    }
}
