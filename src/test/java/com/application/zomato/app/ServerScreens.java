package com.application.zomato.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import app.resources3.SharedPrefs;

/** What the start tests of server-backed screens do as a user would: sign in, wait for the server, find, tap, type. */
public final class ServerScreens {

    private ServerScreens() {
    }

    /** Signs the user of the data file in, as the login screen stores a session. */
    public static void signIn(String userId) {
        SharedPrefs.putInt("uid", Integer.parseInt(userId));
        SharedPrefs.putString("access_token", LocalServerApp.server.signIn(userId));
    }

    /**
     * Runs the main looper until the server has had no request for a while and the screens have nothing left to do
     * (twice in a row, as replies are handled on other threads before they reach the main looper).
     */
    public static void settle() throws InterruptedException {
        long until = System.currentTimeMillis() + 15_000;
        for (int quiet = 0; quiet < 2 && System.currentTimeMillis() < until; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
            quiet = LocalServerApp.server.idle(400) && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    /** The first shown text view (or field) under the view whose text is the given one, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && (text == null ? view instanceof EditText : text.contentEquals(((TextView) view).getText()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits (up to ten seconds, running the main looper) until the text shows under the view; it, or null. */
    public static TextView await(View view, String text) throws InterruptedException {
        TextView found = find(view, text);
        for (long until = System.currentTimeMillis() + 10_000; found == null && System.currentTimeMillis() < until; found = find(view, text)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        return found;
    }

    /** Taps the shown text (or its clickable parent), then waits for the server. */
    public static void tap(View root, String text) throws InterruptedException {
        View view = find(root, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /** Types into the first shown field. */
    public static void type(View root, String text) throws InterruptedException {
        find(root, null).setText(text);
        settle();
    }
}
