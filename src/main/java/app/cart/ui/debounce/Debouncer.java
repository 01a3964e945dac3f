/*
 * Debounces requests through one static slot: each call with a non-empty string cancels the
 * pending task and posts a new one 300 ms later, so only the last call of a quick burst reaches
 * the callback. Every task carries a sequence id, and isLatest lets the receiver drop results from
 * earlier calls. All callers share the slot.
 */
package app.cart.ui.debounce;

import android.os.Handler;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;

public class Debouncer {
    private static final int DEBOUNCE_INTERVAL = 300; // milliseconds
    public static final AtomicInteger sequence = new AtomicInteger(0);
    public static Handler handler;
    public static Runnable pendingTask;
    public static DebounceCallback callback;

    public interface DebounceCallback {
        void onDebounced(String string, FormBody.Builder builder, int searchId);
    }

    // Cancels any pending task and schedules a new one
    public static void schedule(final String string, final FormBody.Builder params, DebounceCallback cb) {
        // An empty or null string schedules nothing and leaves any earlier task pending.
        if (!TextUtils.isEmpty(string)) {
            callback = cb;
            if (handler == null) {
                // The handler is created on the first call, on that thread's looper, and later
                // calls post to the same handler.
                handler = new Handler();
            } else {
                handler.removeCallbacks(pendingTask);
            }
            // Example: three calls in quick succession get ids 1, 2 and 3; only task 3 runs, and
            // isLatest(3) stays true until the next call.
            final int internalId = sequence.incrementAndGet();
            pendingTask = () -> {
                if (callback != null && null != callback) {
                    callback.onDebounced(string, params, internalId);
                }
            };
            handler.postDelayed(pendingTask, DEBOUNCE_INTERVAL);
        }
    }

    // Returns true if given id is for most recent task
    public static boolean isLatest(int searchId) {
        return sequence.get() == searchId;
    }
}
