package d.k.b.f.l;

import d.k.b.f.f.h.l.j;

/** Play services' method that unregisters a location callback: a = the callback's key. */
public final class b0 {
    public final j.a<b> a;

    public b0(a client, j.a<b> key) {
        this.a = key;
    }
}
