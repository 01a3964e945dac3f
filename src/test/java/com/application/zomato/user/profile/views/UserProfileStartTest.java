/*
 * Signs in as user 11 by writing a uid, a server-issued access token and a name to the
 * application_settings preferences. It then opens user 12's profile through
 * UserProfileActivity.start, taps follow and checks the counts on both profiles. Each profile is
 * opened from a bare host and settled until the local server and the main looper are both idle.
 * The helper then walks up from the first ZUKToggleButton to the view that carries a
 * ProfileHeaderBinding.
 */
package com.application.zomato.user.profile.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.application.zomato.app.LocalServerApp;
import com.zomato.ui.android.buttons.ZUKToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.ui.binding3.ProfileHeaderBinding;

/**
 * Profiles on the server, as a signed-in user sees them (UserProfileActivity.start, as the drawer and a review's
 * author open one): following a user changes the followers on their profile and the follows on one's own.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileStartTest {

    /**
     * The token comes from LocalServerApp.server.signIn, so requests carrying it act as user 11.
     * commit writes synchronously, so the profile screen finds these values when it starts.
     */
    @Before
    public void signIn() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
        // What ZomatoActivity.loginWithDetails stores for Ana (user 11).
        RuntimeEnvironment.getApplication().getSharedPreferences("application_settings", 0).edit().putInt("uid", 11)
                .putString("access_token", LocalServerApp.server.signIn("11")).putString("username", "Ana Rao").commit();
    }

    @Test
    public void followingAUserCountsOnBothProfiles() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Vikram starts with one follower. Clicking followButton sends a follow, and after
        // settling the primary count reads 2 and the button is selected.
        ProfileHeaderBinding vikram = open(host, 12);
        assertEquals("Vikram Shah", vikram.nameText.getText().toString());
        assertEquals("1", vikram.primaryCountText.getText().toString());

        vikram.followButton.performClick();
        settle();
        assertEquals("2", vikram.primaryCountText.getText().toString());
        assertEquals(true, vikram.followButton.getSelectedState());

        // Opens user 11's own profile after the follow: its secondary count reads 1, counting the
        // follow just made.
        ProfileHeaderBinding own = open(host, 11);
        assertEquals("1", own.secondaryCountText.getText().toString());
    }

    private static ProfileHeaderBinding open(FragmentActivity host, int userId) {
        UserProfileActivity.start(host, userId);
        // start only fires an intent from the host. Robolectric records that intent instead of
        // launching it, so it is read back here and built into a real activity.
        Intent started = shadowOf(host).getNextStartedActivity();
        UserProfileActivity page = Robolectric.buildActivity(UserProfileActivity.class, started).setup().get();
        settle();
        // find returns the first ZUKToggleButton in depth-first order, and its parents are walked
        // until one owns a ProfileHeaderBinding. The page therefore has to contain such a toggle
        // inside the header.
        View view = find(page.getWindow().getDecorView());
        while (!(DataBindingUtil.getBinding(view) instanceof ProfileHeaderBinding)) view = (View) view.getParent();
        return DataBindingUtil.getBinding(view);
    }

    private static View find(View view) {
        if (view instanceof ZUKToggleButton) return view;
        // The loop condition also stops at leaf views, which are not ViewGroups. A null result
        // from a child moves the search on to the next sibling.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void settle() {
        // Each pass advances the main looper by 500 ms and sleeps 100 ms so the server thread can
        // run. Settling stops once server.idle(400) is true and the looper has nothing queued, or
        // after 10 seconds.
        long until = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt ends settling early without throwing, leaving the looper in
                // whatever state it has reached.
                return;
            }
        } while (!(LocalServerApp.server.idle(400) && shadowOf(Looper.getMainLooper()).isIdle()) && System.currentTimeMillis() < until);
    }
}
