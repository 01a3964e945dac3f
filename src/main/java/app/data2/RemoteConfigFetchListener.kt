/*
 * Callback for the fetch started in RemoteConfigHelper. When task.m() is true and a fetched config
 * exists that passes d.k.d.v.i.c against the current contents of remoteConfig.e, the config is
 * written into e's c field while holding e's lock. The same config is then passed to e.h with
 * false, and a continuation is chained on remoteConfig.c_3.
 */
package app.data2

import d.k.b.f.f.k.w.a

class RemoteConfigFetchListener<TResult>(val remoteConfig: d.k.d.v.i) :
    d.k.b.f.r.d_2<Void> {
    override fun a(task: d.k.b.f.r.h<Void>) {
        if (task.m()) {
            val fetchedConfig: d.k.d.v.o.f? = remoteConfig.d_5.d()

            // Copy the fetched config into the activated cache when it passes the comparison.
            if (fetchedConfig != null && d.k.d.v.i.c(fetchedConfig, remoteConfig.e.d())) {
                val activatedCache = remoteConfig.e
                // Locks the cache object itself, so this write cannot interleave with other code
                // synchronized on that cache.
                synchronized(activatedCache) {
                    activatedCache.c = a.T(fetchedConfig)
                }

                activatedCache.h(fetchedConfig, false)
                    .e(remoteConfig.c_3, d.k.d.v.d_2(remoteConfig))
            }
        }
    }
}
