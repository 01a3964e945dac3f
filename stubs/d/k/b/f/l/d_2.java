package d.k.b.f.l;

import android.content.Context;

/** Play services' LocationServices under the short names the code calls: a = the fused location client, b = the settings client. */
public final class d_2 {
    private d_2() {
    }

    public static a a(Context context) {
        return new a();
    }

    public static d.k.b.f.f.h.b b(Context context) {
        return new d.k.b.f.f.h.b();
    }
}
