package d.k.b.f.f.h;

import com.google.android.gms.common.api.Status;

/**
 * Play services' PendingResult under the short names the code calls (b = addStatusListener). The
 * stand-in calls are done when they are made, so a listener is told the status at once.
 */
public abstract class e {
    /** Told the status of the finished call. */
    public interface a {
        void a(Status status);
    }

    protected abstract Status c();

    public final void b(a listener) {
        listener.a(c());
    }
}
