package d.k.b.f.f.h.l;

import d.k.b.f.r.i;

/** Play services' listener registration: the methods and the source told once it is done. */
public final class g2 {
    public final n1 a;
    public final i<Void> b;

    public g2(n1 methods, i<Void> source) {
        this.a = methods;
        this.b = source;
    }
}
