package d.k.b.f.f.k.w;

import android.os.Looper;

/** Play services' looper helper under the short name the code calls: n4 = the calling thread's looper, else the main one. */
public final class a {
    private a() {
    }

    public static Looper n4() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
