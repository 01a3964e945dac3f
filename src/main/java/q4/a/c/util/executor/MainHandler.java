/*
 * Lazily creates one shared Handler bound to the main looper, so work posted through it runs on
 * the UI thread from any thread.
 */
package q4.a.c.util.executor;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {


    public static MainHandler instance;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized MainHandler getInstance() {
        if (instance == null) {
            instance = new MainHandler();
        }
        return instance;
    }

}
