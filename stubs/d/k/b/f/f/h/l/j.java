package d.k.b.f.f.h.l;

import android.os.Looper;

import java.util.Objects;

/** Play services' ListenerHolder under the short names the code uses: c = the listener's key. */
public final class j<L> {
    public final Looper b;
    public final a<L> c;

    public j(Looper looper, L listener, String listenerType) {
        this.b = looper;
        this.c = new a<>(listener, listenerType);
    }

    /** A listener's key: two keys are equal when they hold the same listener of the same type. */
    public static final class a<L> {
        public final L a;
        public final String b;

        a(L listener, String type) {
            this.a = listener;
            this.b = type;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a)) return false;
            a<?> other = (a<?>) o;
            return a == other.a && Objects.equals(b, other.b);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(a) * 31 + Objects.hashCode(b);
        }
    }
}
