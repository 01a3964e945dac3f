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

    /** LocalServerApp.settle: the replies of the requests made so far have reached the screens. */
    public static void settle() throws InterruptedException {
        LocalServerApp.settle();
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
