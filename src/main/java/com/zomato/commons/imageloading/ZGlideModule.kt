/*
 * Configures Glide for the app with a 100 MB disk cache in internal cache storage. GlideUrl images
 * are loaded as streams through the OkHttp client that the application object provides.
 */
package com.zomato.commons.imageloading

import android.content.Context
import androidx.annotation.Keep
import com.bumptech.glide.Registry
import com.zomato.zimageloader.NetworkClientCommunicator
import com.bumptech.glide.Glide as c
import com.bumptech.glide.GlideBuilder as d_2
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory as f
import com.bumptech.glide.load.model.GlideUrl as g
import com.bumptech.glide.module.AppGlideModule as a
import java.io.InputStream

@Keep
class ZGlideModule : a() {

    override fun applyOptions(context: Context, builder: d_2) {
        super.applyOptions(context, builder)
        // 100 MB disk cache
        val diskCacheFactory = f(context, 100 * 1024 * 1024)
        builder.setDiskCache(diskCacheFactory)
    }

    override fun registerComponents(context: Context, glide: c, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // The application object must implement NetworkClientCommunicator, or this cast throws
        // ClassCastException.
        val networkClientCommunicator: NetworkClientCommunicator = context.applicationContext as NetworkClientCommunicator
        // Replacing removes Glide's default GlideUrl-to-InputStream loaders, so these streams come
        // only through this OkHttp client.
        registry.replace(g::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(networkClientCommunicator.getHttpClient()))
    }
}
