package com.application.zomato;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.impl.WorkManagerInitializer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import app.galvotro.action.GalvotroActionHolder;
import com.application.zomato.activities.Splash;

/**
 * The program's start command (README, "Build and test"); named outside the test patterns, so only
 * `-Dtest=StartProgram` runs it. It starts the launcher under the manifest's Application, then each screen
 * that the app opens, in the order it opens them (at most {@link #SCREENS}); for each it prints the activity
 * and the texts of its shown views and saves a picture to target/start/NN-Activity.png. With
 * -Ddeeplink=LINK the launcher's screen also opens the link through the app's navigation handler (the
 * deep-link router), as the app's screens open links.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    private static final int SCREENS = 6;

    @Before
    public void startWorkManager() {
        // As in SplashStartTest: WorkManager starts through the content provider that the manifest declares, for the
        // launcher's analytics sync (Robolectric installs no manifest providers by itself).
        Robolectric.setupContentProvider(WorkManagerInitializer.class, "com.application.zomato.workmanager-init");
    }

    @Test
    public void start() throws IOException {
        File folder = new File("target/start");
        folder.mkdirs();
        ArrayDeque<Intent> opened = new ArrayDeque<>();
        opened.add(new Intent(RuntimeEnvironment.getApplication(), Splash.class));
        String deeplink = System.getProperty("deeplink", "");
        for (int n = 1; n <= SCREENS && !opened.isEmpty(); n++) {
            Intent intent = opened.poll();
            Activity activity;
            try {
                activity = (Activity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            } catch (RuntimeException | ClassNotFoundException e) {
                System.out.println(String.format("%02d %s: did not start: %s", n, intent.getComponent().getClassName(), e));
                continue;
            }
            show(n, activity, folder);
            if (n == 1 && !deeplink.isEmpty()) {
                GalvotroActionHolder.INSTANCE.getHandler().openUrl(activity, deeplink);
            }
            // Robolectric hands the started screens back latest first.
            ArrayDeque<Intent> started = new ArrayDeque<>();
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null) started.push(next);
            }
            opened.addAll(started);
        }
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
