package d.k.d.v.o;

import d.k.b.f.r.h;

/**
 * Stand-in for Remote Config's config store (see d.k.d.v.i), kept in memory: h(container, write)
 * stores the container, d() reads the one stored (null when none), clear() empties it, c = the task
 * of the last store.
 */
public class e {
    private f stored;
    public h<f> c;

    public synchronized h<f> h(f container, boolean writeToDisk) {
        stored = container;
        c = new h<>(container, null);
        return c;
    }

    public synchronized f d() {
        return stored;
    }

    public synchronized void clear() {
        stored = null;
        c = null;
    }
}
