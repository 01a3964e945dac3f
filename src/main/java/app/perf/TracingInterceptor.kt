/*
 * Records each OkHttp exchange on a metric built from the request URL and method. It stores the
 * request body length before proceeding, then the response code, Content-Type header and body
 * length afterwards, counting a missing body as 0. The attribute map is then swapped for metric.c
 * before metric.a.k() runs.
 */
package app.perf

import com.google.android.gms.internal.firebase_perf.zzbg
import com.google.android.gms.internal.firebase_perf.zzci
import d.k.d.t.b.c
import okhttp3.Interceptor
import okhttp3.Response

/** Interceptor that adds tracing to network requests.  */
class TracingInterceptor : Interceptor {
  /** The Firebase Performance instance.  */
  val performance: d.k.d.t.a = d.k.d.t.a.a()

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val metric = d.k.d.t.c.a(
      request.url().toString(), request.method(), c.d(),
                zzbg()
    )
      metric.b.a()
      metric.a.g(metric.b.a)
      metric.a.e(request.body()?.contentLength() ?: 0L)
    val response = chain.proceed(request)
    metric.a.c(response.code())
    metric.a.f(response.header("Content-Type"))
    metric.a.j(response.body()?.contentLength() ?: 0L)
    metric.a.i(metric.b.b())
    // Replace the recorded custom attributes with the metric's own, then log the metric.
    val builder = metric.a.n
    builder.h()
    val cleared = builder.b as zzci
    // A map that reports itself immutable is first replaced by zzhs(), so clear() and putAll() act
    // on the replacement.
    if (!cleared.zziu.isMutable()) {
      cleared.zziu = cleared.zziu.zzhs()
    }
    cleared.zziu.clear()
    builder.h()
    val filled = builder.b as zzci
    if (!filled.zziu.isMutable()) {
      filled.zziu = filled.zziu.zzhs()
    }
    filled.zziu.putAll(metric.c)
    metric.a.k()
    return response
  }

}
