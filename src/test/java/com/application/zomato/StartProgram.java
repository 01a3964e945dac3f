package com.application.zomato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.work.impl.WorkManagerInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.galvotro.action.GalvotroActionHolder;
import com.application.zomato.activities.Splash;
import com.application.zomato.app.LocalServerApp;

/**
 * The program's start command (README, "Build and test"); named outside the test patterns, so only
 * `-Dtest=StartProgram` runs it. It starts the launcher under the manifest's Application (as LocalServerApp, which
 * points the app at the stand-in API server first), then each screen that the app opens, in the order it opens them
 * (at most {@link #SCREENS} at a time); for each it prints the activity and the texts of its shown views and saves a
 * picture to target/start/NN-Activity.png. With -Ddeeplink=LINK the launcher's screen also opens the link through
 * the app's navigation handler (the deep-link router), as the app's screens open links. With
 * -Dsteps="tap:Skip;type:Email=ana@mail.example;tap:Continue;back" it then does what a user would do on the
 * foremost screen, step by step: tap the shown view whose text, hint or content description is that; type text
 * into the shown field whose hint or id name is that; go back. After each step it waits for the server's replies,
 * then shows each screen that opened; a screen that closes hands its result to the one that opened it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    private static final int SCREENS = 6;

    private final File folder = new File("target/start");
    /** The open screens, the foremost last, with the request code each was started for (-1: none). */
    private final ArrayDeque<Activity> screens = new ArrayDeque<>();
    private final Map<Activity, Intent> startedBy = new HashMap<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private int shown;
    private Activity lastOpened;

    @Before
    public void startWorkManager() {
        // As in SplashStartTest: WorkManager starts through the content provider that the manifest declares, for the
        // launcher's analytics sync (Robolectric installs no manifest providers by itself).
        Robolectric.setupContentProvider(WorkManagerInitializer.class, "com.application.zomato.workmanager-init");
    }

    @Test
    public void start() throws IOException {
        folder.mkdirs();
        System.out.println("API server: " + LocalServerApp.server.url());
        Activity splash = open(new Intent(RuntimeEnvironment.getApplication(), Splash.class), -1);
        String deeplink = System.getProperty("deeplink", "");
        if (splash != null && !deeplink.isEmpty()) {
            GalvotroActionHolder.INSTANCE.getHandler().openUrl(splash, deeplink);
            LocalServerApp.settle();
        }
        openStarted();
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.trim().isEmpty()) continue;
            Activity current = foremost();
            System.out.println(">> " + step.trim() + (current == null ? ": no screen is open" : ""));
            if (current == null) break;
            if (!act(current, step.trim())) System.out.println("   nothing shown answers to it");
            LocalServerApp.settle();
            openStarted();
        }
    }

    /** Does one step on the screen; false when no shown view answers to it. */
    private boolean act(Activity activity, String step) {
        View decor = activity.getWindow().getDecorView();
        if (step.equals("back")) {
            activity.onBackPressed();
            return true;
        }
        if (step.startsWith("tap:")) {
            View view = find(decor, step.substring(4).trim(), false);
            while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            if (view == null) return false;
            view.performClick();
            return true;
        }
        if (step.startsWith("type:") && step.contains("=")) {
            String field = step.substring(5, step.indexOf('=')).trim();
            View view = find(decor, field, true);
            if (!(view instanceof EditText)) return false;
            view.requestFocus();
            ((EditText) view).setText(step.substring(step.indexOf('=') + 1));
            return true;
        }
        return false;
    }

    /** The first shown view whose text, hint or content description (or, for a field, id name) is the label. */
    private static View find(View view, String label, boolean field) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (!field || view instanceof EditText) {
            List<CharSequence> names = new ArrayList<>();
            names.add(view.getContentDescription());
            if (view instanceof TextView) {
                names.add(((TextView) view).getText());
                names.add(((TextView) view).getHint());
            }
            if (field && view.getId() != View.NO_ID) {
                try {
                    names.add(view.getResources().getResourceEntryName(view.getId()));
                } catch (RuntimeException noName) {
                    // an id made in code has no name
                }
            }
            for (CharSequence name : names) {
                if (name != null && name.toString().trim().equalsIgnoreCase(label)) return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label, field);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts the screens that the app asked for since the last look (at most SCREENS), then closes finished ones. */
    private void openStarted() throws IOException {
        for (int i = 0; i < SCREENS; i++) {
            if (lastOpened == null) break;
            ShadowActivity.IntentForResult next = shadowOf(lastOpened).getNextStartedActivityForResult();
            if (next == null) break;
            if (next.intent.getComponent() == null) {
                System.out.println("   (an intent that no screen of the app takes: " + next.intent + ")");
                i--;
                continue;
            }
            open(next.intent, next.requestCode);
        }
        closeFinished();
    }

    private Activity open(Intent intent, int requestCode) throws IOException {
        Activity activity;
        try {
            activity = (Activity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            LocalServerApp.settle();
        } catch (RuntimeException | ClassNotFoundException e) {
            System.out.println(String.format("%02d %s: did not start: %s", ++shown, intent.getComponent().getClassName(), e));
            return null;
        }
        screens.add(activity);
        lastOpened = activity;
        startedBy.put(activity, intent);
        requestCodes.put(activity, requestCode);
        show(++shown, activity, folder);
        return activity;
    }

    /** Takes closed screens off the top; each hands its result to the screen that started it for one. */
    private void closeFinished() throws IOException {
        boolean closed = false;
        while (!screens.isEmpty() && screens.peekLast().isFinishing()) {
            Activity done = screens.pollLast();
            Activity below = screens.peekLast();
            if (below != null && requestCodes.get(done) >= 0) {
                shadowOf(below).receiveResult(startedBy.get(done), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                LocalServerApp.settle();
            }
            closed = true;
        }
        Activity top = foremost();
        if (closed && top != null) {
            System.out.println("   back on " + top.getClass().getName());
            // The screen that the user is back on is the one whose next screens are looked for.
            lastOpened = top;
            openStarted();
        }
    }

    private Activity foremost() {
        for (java.util.Iterator<Activity> it = screens.descendingIterator(); it.hasNext(); ) {
            Activity activity = it.next();
            if (!activity.isFinishing()) return activity;
        }
        return null;
    }


    private static void show(int n, Activity activity, File folder) throws IOException {
        List<String> texts = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        collectTexts(decor, texts);
        System.out.println(String.format("%02d %s%s", n, activity.getClass().getName(),
                activity.isFinishing() ? " (finishing)" : ""));
        for (String text : texts) System.out.println("     " + text);
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(picture));
            File file = new File(folder, String.format("%02d-%s.png", n, activity.getClass().getSimpleName()));
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("     picture: " + file.getAbsolutePath());
        }
    }

    /** The texts (or, for an empty field, its hint) of the shown text views, in view order. */
    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = TextUtils.isEmpty(textView.getText()) ? textView.getHint() : textView.getText();
            if (!TextUtils.isEmpty(text)) texts.add(text.toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
