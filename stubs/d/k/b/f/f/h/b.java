package d.k.b.f.f.h;

import d.k.b.f.f.h.l.j;

import java.util.HashSet;
import java.util.Set;

/**
 * Play services' GoogleApi (the base of the settings and location clients) under the short names
 * the code uses: g_2 = its API client. It keeps the keys of the listeners registered with it.
 */
public class b {
    public final d g_2 = new d();
    private final Set<j.a<?>> listeners = new HashSet<>();

    public void register(j.a<?> key) {
        listeners.add(key);
    }

    public boolean unregister(j.a<?> key) {
        return listeners.remove(key);
    }
}
