package d.k.d.v;

import d.k.b.f.r.g;
import d.k.b.f.r.h;
import d.k.d.v.o.f;

/** Stand-in (see {@link i}): a_4 = the continuation that ends a stored config's task with no result. */
public class a implements g<f, Void> {
    public static final a a_4 = new a();

    @Override
    public h<Void> a(f config) {
        return new h<>(null, null);
    }
}
