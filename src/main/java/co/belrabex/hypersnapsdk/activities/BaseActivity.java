/*
 * Base activity that forwards device location fixes to a caller's listener and ties crash handling
 * and locale settings to the activity lifecycle. requestLocation builds a location client,
 * forwards one success result, and registers a callback for repeated updates. onPause and
 * onDestroy unregister that callback through the shared locationClient and locationCallback
 * fields. onCreate and onResume re-apply configuration on each start and resume.
 */
package co.belrabex.hypersnapsdk.activities;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import b3.a0.y;

import com.google.android.gms.internal.location.zzbd;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import d.k.b.f.f.h.l.g2;
import d.k.b.f.f.h.l.j;
import d.k.b.f.f.h.l.m1;
import d.k.b.f.f.h.l.n1;
import d.k.b.f.l.a;
import d.k.b.f.l.a0;
import d.k.b.f.l.b;
import d.k.b.f.l.b0;
import d.k.b.f.l.d_2;
import d.k.b.f.r.f;
import d.k.b.f.r.i;

import java.util.Locale;

import sdk.base.core.crash.CrashHandler;

public class BaseActivity extends AppCompatActivity {
    public static final String CLASS_NAME = BaseActivity.class.getCanonicalName();
    /**
     * Stays null until requestLocation runs; each call replaces it with a new callback.
     */
    public b locationCallback;
    /**
     * The lifecycle hooks check only this field before unregistering, because it is assigned
     * before the callback is built.
     */
    public a locationClient;


    /**
     * Implementations must accept null, since the update callback forwards a null result as null.
     */
    public interface OnLocationListener {
        void onLocation(Location location);
    }

    /******************** LOCATION CALL BACKS *************************/

    public void requestLocation(final OnLocationListener listener) {
        try {
            // A fresh client is obtained on every call, so calling requestLocation twice leaves
            // only the latest client and callback reachable for removal.
            locationClient = d_2.a(getApplicationContext());

            // Whatever this success listener receives is cast to Location and passed on, so the
            // listener can be called from this path as well as from the update callback below.
            locationClient.f().d(this, new f() {
                @Override
                public void onSuccess(Object result) {
                    listener.onLocation((Location) result);
                }
            });
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.A(100);
            locationRequest.x(2000);

            // Registered below for the request's updates; g() removes it on pause and destroy.
            locationCallback = new b() {
                @Override
                public void b(LocationResult locationResult) {
                    // A null result is still reported, so the caller sees a null location rather
                    // than no call at all.
                    if (locationResult == null) {
                        listener.onLocation(null);
                        return;
                    }
                    // Each location in the batch produces its own listener call, in list order.
                    for (Location location : locationResult.a_4) {
                        listener.onLocation(location);
                    }
                }
            };
            j<b> listenerHolder = new j<>(d.k.b.f.f.k.w.a.n4(), locationCallback, b.class.getSimpleName());
            g2 registration = new g2(new n1(new a0(listenerHolder, zzbd.x(locationRequest), listenerHolder),
                    new b0(locationClient, listenerHolder.c)), new i<Void>());
            // The registration is posted to the client's handler as a message rather than run
            // inline, so updates start after this method has returned.
            locationClient.i.w.sendMessage(locationClient.i.w.obtainMessage(8, new m1(registration, locationClient.i.r.get(), locationClient)));
        } catch (NoClassDefFoundError e) {
            // Location service classes may be missing at runtime
            Log.d(CLASS_NAME, e.getMessage());

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        y.c(this);
        // The crash handler's activity reference is overwritten on every onCreate, so it follows
        // the most recently created subclass instance.
        CrashHandler.getInstance().activity = this;

        // Install the crash handler only once
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler))
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Updates are removed but not requested again in onResume, so a subclass that needs
        // location after a pause must call requestLocation again.
        if (locationClient != null) {
            locationClient.g(locationCallback);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationClient != null) {
            locationClient.g(locationCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Locale locale;
        // The current locale is read first, from the first entry of the locale list on Android N
        // and later or from the legacy field before that, and then written back into the same
        // configuration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Configuration configuration = getResources().getConfiguration();
            configuration.setLocale(locale);
            createConfigurationContext(configuration);
        } else {
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.locale = locale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }

        y.c(this);
    }

}
