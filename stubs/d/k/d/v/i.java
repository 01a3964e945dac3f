package d.k.d.v;

import android.app.Application;
import android.content.Context;

import d.k.d.v.o.e;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Firebase Remote Config's instance (not served) under the short names the code uses:
 * a() = the instance, a = the app's context, c_3 = its background executor, d_5 / e / f = the
 * fetched, activated and defaults configs. There is no config server, so nothing is ever fetched;
 * the settings and defaults that the app sets are kept. fetch() = a fetch, which fails at once.
 */
public class i {
    private static i instance;

    public final Context a;
    public final Executor c_3 = Executors.newSingleThreadExecutor();
    public final e d_5 = new e();
    public final e e = new e();
    public final e f = new e();
    public volatile j settings;

    private i(Context context) {
        a = context;
    }

    public static synchronized i a() {
        if (instance == null) {
            instance = new i(currentApplication());
        }
        return instance;
    }

    /** A fetch from the config server: there is none here, so the task fails and nothing is fetched. */
    public d.k.b.f.r.h<Void> fetch() {
        return new d.k.b.f.r.h<>(null, new java.io.IOException("No remote config server"));
    }

    /** Whether a fetched config should replace the activated one: it is newer, or none is active. */
    public static boolean c(d.k.d.v.o.f fetched, d.k.d.v.o.f activated) {
        return activated == null || fetched.c > activated.c;
    }

    /** The running application, as the platform's activity thread holds it (Firebase reads it from its app). */
    private static Context currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
