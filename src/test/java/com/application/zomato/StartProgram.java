package com.application.zomato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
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
 * foremost screen, step by step: tap the shown view (a clickable one first) whose text, hint, content description
 * or id name is that ("LABEL@2": the second such view; a list scrolls down until it shows; a label beside a switch
 * taps the switch); type text into
 * the shown field whose hint or id name (or that of a view holding it) is that ("FIELD@2": the second such field;
 * "{code}" in a step stands for the last
 * one-time code that the server wrote to its log); go back; wait:N lets N seconds of the app's clock pass (e.g. a
 * location fetch's timeout), then shows the screen again. A screen's showing dialogs (bottom sheets among them) and
 * popups (a row's menu, whose rows its list clicks) count as part of it: their texts are printed with it and its
 * steps look in them first. After each step it waits for the server's replies, runs the services that the app
 * started, prints the message of a toast that showed, then shows each screen that opened (a link sent as a plain
 * view intent opens the screen whose filter takes it); a screen that closes hands its result to the one that opened
 * it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    private static final int SCREENS = 6;
    /** How many of the views that a tap's label names are passed over before the one tapped. */
    private static int skip;

    private final File folder = new File("target/start");
    /** The open screens, the foremost last, with the request code each was started for (-1: none). */
    private final ArrayDeque<Activity> screens = new ArrayDeque<>();
    private final Map<Activity, Intent> startedBy = new HashMap<>();
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private int shown;
    private Activity lastOpened;
    private Toast lastToast;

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
            step = step.replace("{code}", lastCode());
            Activity current = foremost();
            System.out.println(">> " + step.trim() + (current == null ? ": no screen is open" : ""));
            if (current == null) break;
            if (!act(current, step.trim())) System.out.println("   nothing shown answers to it");
            LocalServerApp.settle();
            if (step.trim().startsWith("wait:")) show(++shown, current, folder);
            Toast toast = ShadowToast.getLatestToast();
            if (toast != null && toast != lastToast) System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
            lastToast = toast;
            openStarted();
        }
    }

    /** The last one-time code that the server wrote to its log ("one-time code for ...: 123456"), or "". */
    private static String lastCode() {
        String code = "";
        for (String line : new ArrayList<>(LocalServerApp.server.log)) {
            if (line.startsWith("one-time code for ")) code = line.substring(line.lastIndexOf(' ') + 1);
        }
        return code;
    }

    /** Does one step on the screen; false when no shown view answers to it. */
    private boolean act(Activity activity, String step) {
        List<View> windows = windows(activity);
        if (step.equals("back")) {
            activity.onBackPressed();
            return true;
        }
        if (step.startsWith("wait:")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(step.substring(5).trim())));
            return true;
        }
        if (step.startsWith("tap:")) {
            String label = step.substring(4).trim();
            // "LABEL@N": the Nth view of that label (e.g. the second page of a photo pager)
            int nth = label.matches(".+@\\d+") ? Integer.parseInt(label.substring(label.lastIndexOf('@') + 1)) : 1;
            if (nth > 1) label = label.substring(0, label.lastIndexOf('@'));
            View view = null;
            for (int i = windows.size() - 1; i >= 0 && view == null; i--) {
                skip = nth - 1;
                view = find(windows.get(i), label, true, false);
                skip = nth - 1;
                if (view == null) view = find(windows.get(i), label, false, false);
                // A row further down a list: the list scrolls (as a user scrolls it) until the row shows.
                for (int n = 0; view == null && n < 8 && scrollDown(windows.get(i)); n++) view = find(windows.get(i), label, false, false);
            }
            // A label beside a switch or a check box (a row of a settings list) taps that control.
            if (view != null && !view.isClickable() && view.getParent() instanceof ViewGroup) {
                ViewGroup row = (ViewGroup) view.getParent();
                for (int i = 0; i < row.getChildCount(); i++) {
                    if (row.getChildAt(i) instanceof CompoundButton && row.getChildAt(i).isShown()) view = row.getChildAt(i);
                }
            }
            // A row of a list that takes its rows' clicks (a popup menu's items): the list clicks it.
            for (View row = view; row != null && row.getParent() instanceof View; row = (View) row.getParent()) {
                if (row.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) row.getParent();
                    int position = list.getPositionForView(row);
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                    return true;
                }
            }
            while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            if (view == null) return false;
            view.performClick();
            return true;
        }
        if (step.startsWith("type:") && step.contains("=")) {
            String field = step.substring(5, step.indexOf('=')).trim();
            // "FIELD@N": the Nth field of that name (e.g. a phone number beside its country code field, both compound fields)
            int nth = field.matches(".+@\\d+") ? Integer.parseInt(field.substring(field.lastIndexOf('@') + 1)) : 1;
            if (nth > 1) field = field.substring(0, field.lastIndexOf('@'));
            View view = null;
            for (int i = windows.size() - 1; i >= 0 && view == null; i--) {
                skip = nth - 1;
                view = find(windows.get(i), field, false, true);
            }
            if (!(view instanceof EditText)) return false;
            view.requestFocus();
            ((EditText) view).setText(step.substring(step.indexOf('=') + 1));
            return true;
        }
        return false;
    }

    /** The screen's window and the windows of its dialogs (bottom sheets among them) and popups that are showing, the foremost last. */
    private static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && context != activity) context = ((ContextWrapper) context).getBaseContext();
            if (dialog.isShowing() && context == activity) windows.add(dialog.getWindow().getDecorView());
        }
        // A popup (a row's menu) that the screen shows.
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            Context context = root.getContext();
            while (context instanceof ContextWrapper && context != activity) context = ((ContextWrapper) context).getBaseContext();
            if (root.getClass().getName().endsWith("PopupDecorView") && root.isShown() && context == activity) windows.add(root);
        }
        return windows;
    }

    /** Scrolls the first shown list that can go further down by half its height; false when none can. */
    private static boolean scrollDown(View view) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof RecyclerView && view.canScrollVertically(1)) {
            view.scrollBy(0, view.getHeight() / 2);
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (scrollDown(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /** The first shown (clickable, when asked) view whose text, hint, content description or id name is the label. */
    private static View find(View view, String label, boolean clickable, boolean field) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if ((!field || view instanceof EditText) && (!clickable || view.isClickable())) {
            List<CharSequence> names = new ArrayList<>();
            names.add(view.getContentDescription());
            if (view instanceof TextView) {
                names.add(((TextView) view).getText());
                names.add(((TextView) view).getHint());
            }
            // Its id name; a field's, or that of a view holding it (a compound field's inner edit text has the same id in each).
            for (View v = view; v != null && (v == view || field); v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                try {
                    names.add(view.getResources().getResourceEntryName(v.getId()));
                } catch (RuntimeException noName) {
                    // an id made in code has no name
                }
            }
            boolean named = false;
            for (CharSequence name : names) named |= name != null && name.toString().trim().equalsIgnoreCase(label);
            if (named && skip-- <= 0) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), label, clickable, field);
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
            // a link (an implicit intent) goes to the app's screen whose manifest filter takes it, as on a device
            ResolveInfo taker = next.intent.getComponent() != null ? null : lastOpened.getPackageManager().resolveActivity(next.intent, 0);
            if (taker != null) next.intent.setClassName(taker.activityInfo.packageName, taker.activityInfo.name);
            if (next.intent.getComponent() == null) {
                System.out.println("   (an intent that no screen of the app takes: " + next.intent + ")");
                i--;
                continue;
            }
            open(next.intent, next.requestCode);
        }
        runStartedServices();
        closeFinished();
    }

    /** Runs the services that the app started (e.g. the review upload), each with its start command. */
    private void runStartedServices() {
        for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            try {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                        .create().startCommand(0, 1);
                System.out.println("   (service " + service.getComponent().getClassName() + " ran)");
            } catch (RuntimeException | ClassNotFoundException e) {
                System.out.println("   (service " + service.getComponent().getClassName() + " did not run: " + e + ")");
            }
            LocalServerApp.settle();
        }
    }

    private Activity open(Intent intent, int requestCode) throws IOException {
        Activity activity;
        try {
            activity = (Activity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // as the window manager tells a screen once its window has come in (Robolectric does not)
            activity.onEnterAnimationComplete();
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
                lastOpened = below; // the screens it starts on the result (it may close then too)
                if (below.isFinishing()) {
                    // it closes on the result: the screens that it started come before the ones below it
                    openStarted();
                    return;
                }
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
        for (View window : windows(activity)) collectTexts(window, texts);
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
