package d.k.b.f.l;

import android.location.Location;

import d.k.b.f.f.h.l.g;
import d.k.b.f.f.h.l.j;
import d.k.b.f.r.h;

/**
 * Play services' fused location client under the short names the code calls (f = last location,
 * g = remove location updates, i = its API manager). It stands for a device that has no location
 * fix: the last location is null and a registered callback is never called.
 */
public class a extends d.k.b.f.f.h.b {
    public final g i = new g();

    public h<Location> f() {
        return new h<>(null, null);
    }

    public h<Void> g(b callback) {
        unregister(new j<>(d.k.b.f.f.k.w.a.n4(), callback, b.class.getSimpleName()).c);
        return new h<>(null, null);
    }
}
