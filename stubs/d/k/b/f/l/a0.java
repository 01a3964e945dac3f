package d.k.b.f.l;

import com.google.android.gms.internal.location.zzbd;

import d.k.b.f.f.h.l.j;

/** Play services' method that registers a location callback for a request: a = the callback's holder. */
public final class a0 {
    public final j<b> a;
    public final zzbd b;

    public a0(j<b> holder, zzbd request, j<b> sameHolder) {
        this.a = holder;
        this.b = request;
    }
}
