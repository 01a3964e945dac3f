package com.application.zomato.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import app.callbacks3.LoginObserver;
import app.callbacks3.ReviewListenerHub;
import app.location2.LocationManager2;
import app.orderstatus.OrderStatusRepositoryProvider;
import app.zalvorix.ZalvoRixManager;
import server.ApiServer;
import com.library.zomato.ordering.location.BaseLocationManager;
import com.application.zomato.privolia.home.FawAuthInfoManagerImpl;
import com.application.zomato.user.usermanager.UserManager;
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK;

/**
 * The app as the tests and the start command run it (robolectric.properties names it): before the app starts, its
 * host settings point at the stand-in API server of stubs/server, which runs on a free local port (one server for
 * each Robolectric sandbox, as the app's clients keep the URLs that they first read) and is back to its data file's
 * state for each test.
 */
public class LocalServerApp extends ZomatoApp {

    public static ApiServer server;

    /**
     * Runs the main looper (half a second of its clock at a time) until the server has had no request for a while
     * and the looper has nothing left: the replies of the requests made so far have reached the screens.
     */
    public static void settle() {
        long until = System.currentTimeMillis() + 15_000;
        // Quiet twice in a row: a reply is handled on another thread before it reaches the main looper.
        for (int quiet = 0; quiet < 2 && System.currentTimeMillis() < until; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            quiet = server.idle(400) && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Override
    public void onCreate() {
        // Retrofit and OkHttp take their Android path (replies handed to the main looper) only on a Dalvik VM; they
        // ask once, when first used, which is after this.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            if (server == null) server = ApiServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.reset();
        SharedPreferences.Editor settings = getSharedPreferences("application_settings", MODE_PRIVATE).edit();
        for (Map.Entry<String, String> host : server.settings().entrySet()) {
            if (host.getKey().equals("jumbo_url")) {
                getSharedPreferences("jumbo_prefs", MODE_PRIVATE).edit().putString("jumbo_url", host.getValue()).commit();
            } else {
                settings.putString(host.getKey(), host.getValue());
            }
        }
        settings.commit();
        // WorkManager, which the manifest's content provider starts on a device: the app's activity callbacks schedule
        // the analytics sync on it (a test may set its own).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor())
                .setTaskExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(this, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        super.onCreate();
        // Robolectric makes a new Application for each test but keeps the app's objects (their classes stay loaded):
        // the location manager, which joins the app's location listener once, when it is made, joins this one too.
        locationListener.observers.add(LocationManager2.INSTANCE);
        // The user details that an earlier test's signed-in user left in the user manager go, as on a fresh install.
        UserManager.INSTANCE.getUserLiveData().setValue(null);
        // So do the upload bar's entries (an earlier test's upload), which every later screen would show.
        ZalvoRixManager.INSTANCE.stack.clear();
        // And the login listeners of an earlier test's screens (a cart page told of a later test's login); the user
        // manager, kept from an earlier test, listens again, as its init does in a new process.
        ReviewListenerHub.getInstance().listeners.clear();
        LoginObserver.register(UserManager.INSTANCE);
        // And the canteen kit's user, which is fetched again after its sign-in, as on a fresh install.
        PrivoLiaSDK.INSTANCE.setResetPending(true);
        // And the canteen order page's repository, kept for an earlier test's order while its page was not destroyed.
        OrderStatusRepositoryProvider.Companion.setInstance(null);
        // So do the receivers of an earlier test's screens, which the local broadcast manager made for its app holds, and
        // the place that the location manager read from an earlier test's preferences.
        try {
            Field manager = LocalBroadcastManager.class.getDeclaredField("mInstance");
            manager.setAccessible(true);
            manager.set(null, null);
            Field place = BaseLocationManager.class.getDeclaredField("zomatoLocation");
            place.setAccessible(true);
            place.set(LocationManager2.INSTANCE, null);
            // The canteen kit's sign-in that an earlier test's user left (the kit would use it and not ask faw/authenticate),
            // with the clearing that its app posted to a main looper that the test's end emptied.
            Field auth = FawAuthInfoManagerImpl.class.getDeclaredField("authResourceLiveData");
            auth.setAccessible(true);
            Field pending = LiveData.class.getDeclaredField("mPendingData");
            Field notSet = LiveData.class.getDeclaredField("NOT_SET");
            pending.setAccessible(true);
            notSet.setAccessible(true);
            MutableLiveData<?> authInfo = (MutableLiveData<?>) auth.get(null);
            pending.set(authInfo, notSet.get(null));
            authInfo.setValue(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
