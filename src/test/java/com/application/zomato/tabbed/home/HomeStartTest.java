package com.application.zomato.tabbed.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.application.zomato.R;
import com.application.zomato.app.LocalServerApp;
import com.application.zomato.location.search.ConsumerLocationSearchActivity;
import com.application.zomato.login.ZomatoActivity;

/**
 * The home's start for a new user: Skip opens the home, which asks for the device location; with no fix (the stand-in
 * has none) it shows the location snippet, which opens location search; a typed locality picked and confirmed loads
 * the home of that locality, whose order sub-tab lists the restaurants that deliver there, nearest first.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Before
    public void startWorkManager() {
        if (WorkManagerImpl.getInstance() == null) {
            Robolectric.setupContentProvider(WorkManagerInitializer.class, "com.application.zomato.workmanager-init");
        }
    }

    @Test
    public void skipThenAPickedLocalityListsItsRestaurants() throws Exception {
        // the login screen as the launcher opens it on a fresh install
        Intent fromSplash = new Intent(RuntimeEnvironment.getApplication(), ZomatoActivity.class).putExtra("fromSplash", true);
        Activity login = Robolectric.buildActivity(ZomatoActivity.class, fromSplash).setup().get();
        tap(login.findViewById(R.id.skip_button));
        HomeActivity home = (HomeActivity) open(login);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.VISIBLE, home.findViewById(R.id.location_snippet_container).getVisibility());
        tap(home.findViewById(R.id.location_container));
        Activity search = open(home);
        assertTrue(search instanceof ConsumerLocationSearchActivity);

        ((EditText) search.findViewById(R.id.edittext)).setText("Hauz");
        settle();
        tap(text(search, "Hauz Khas").get(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        settle();
        tap(text(search, "HOME").get(0));
        List<View> confirm = text(search, "Select location");
        tap(confirm.get(confirm.size() - 1));
        assertTrue(search.isFinishing());

        // The header names the locality; the list holds the city's delivering restaurants, nearest first (the
        // locality's own cafe does not deliver; the farthest card is below the fold).
        List<String> shown = new ArrayList<>();
        collect(home.getWindow().getDecorView(), null, shown, new ArrayList<>());
        assertTrue(shown.contains("Hauz Khas - Delhi NCR"));
        shown.retainAll(Arrays.asList("Saket Dosa House", "Green Bowl", "Spice Route", "Hauz Khas Social Cafe"));
        assertEquals(Arrays.asList("Saket Dosa House", "Green Bowl"), shown.subList(0, 2));
        assertFalse(shown.contains("Hauz Khas Social Cafe"));
    }

    /** Taps the view or its nearest clickable parent, then waits for the server's replies. */
    private static void tap(View view) throws InterruptedException {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** The activity that the screen started last, set up and shown. */
    private static Activity open(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        activity.onEnterAnimationComplete();
        settle();
        return activity;
    }

    /** The shown views whose text is the given one. */
    private static List<View> text(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, new ArrayList<>(), found);
        return found;
    }

    /** The shown texts in view order, and the views whose text is the wanted one. */
    private static void collect(View view, String wanted, List<String> texts, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
            if (texts.get(texts.size() - 1).equals(wanted)) found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wanted, texts, found);
        }
    }

    private static void settle() throws InterruptedException {
        long until = System.currentTimeMillis() + 15_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        } while (!LocalServerApp.server.idle(400) && System.currentTimeMillis() < until);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
