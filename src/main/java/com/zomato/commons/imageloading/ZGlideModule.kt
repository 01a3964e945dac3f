package com.zomato.commons.imageloading

import android.content.Context
import androidx.annotation.Keep
import com.bumptech.glide.Registry
import com.zomato.zimageloader.NetworkClientCommunicator
import d.g.a.c
import d.g.a.d_2
import d.g.a.m.p.a0.f
import d.g.a.m.q.g
import d.g.a.o.a
import java.io.InputStream

@Keep
class ZGlideModule : a() {

    override fun applyOptions(context: Context, builder: d_2) {
        super.applyOptions(context, builder)
        // 100 MB disk cache
        val diskCacheFactory = f(context, 100 * 1024 * 1024)
        builder.h = diskCacheFactory
    }

    override fun registerComponents(context: Context, glide: c, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // The application context must implement NetworkClientCommunicator, or this cast throws
        // ClassCastException.
        val networkClientCommunicator: NetworkClientCommunicator = context.applicationContext as NetworkClientCommunicator
        // Model loads of type g for InputStream data go through the HTTP client that the
        // application supplies.
        registry.i(g::class.java, InputStream::class.java, d.g.a.l.a.c.a(networkClientCommunicator.getHttpClient()))
    }
}
