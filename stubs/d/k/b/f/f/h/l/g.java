package d.k.b.f.f.h.l;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Play services' API manager under the short names the code uses: w = its handler, r = its
 * generation. Message 8 registers a listener with a client: the client keeps the listener's key
 * and the registration's source is told it is done. No location service runs here, so a
 * registered location listener is never called.
 */
public final class g {
    public final AtomicInteger r = new AtomicInteger();
    public final Handler w = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 8 && msg.obj instanceof m1) {
                m1 message = (m1) msg.obj;
                message.c.register(message.a.a.a.a.c);
                message.a.b.b(null);
            }
        }
    };
}
