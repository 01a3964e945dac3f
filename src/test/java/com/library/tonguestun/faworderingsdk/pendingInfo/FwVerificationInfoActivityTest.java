/*
 * Drives FwVerificationInfoActivity through create and start only, in two ways. A verification
 * event on the shared EventBus must finish a screen opened for a result, with RESULT_OK. A
 * DEEPLINK action with no link, sent through the screen's PendingInfoViewModel, must start nothing
 * and leave the screen open. Each test sets ResourceUtils.context and the FwRetrofitHelper base
 * URL itself before building the activity.
 */
package com.library.tonguestun.faworderingsdk.pendingInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.events.Event;
import app.events.EventBus;
import app.pending.info.PendingInfoViewModel;
import app.resources3.ResourceUtils;
import app.user.keys.VerificationEventKey;
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper;
import com.library.tonguestun.faworderingsdk.pendingInfo.model.ButtonActionData;

/**
 * The pending-verification screen, opened for a result, ends with OK on a verification bus event; a deeplink button
 * without a link opens nothing and keeps the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FwVerificationInfoActivityTest {

    @Test
    public void verificationEventEndsTheScreenWithOk() {
        // Both values are static and are set before the activity is built, so they are in place
        // when its creation runs.
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        FwRetrofitHelper.setBaseUrl("https://fw.example.com/");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FwVerificationInfoActivity.class);
        // With this flag set, finishing the screen is expected to report a result code.
        intent.putExtra("BUNDLE_KEY_IS_ACTIVITY_FOR_RESULT", true);
        FwVerificationInfoActivity activity =
                Robolectric.buildActivity(FwVerificationInfoActivity.class, intent).create().start().get();

        // The event carries only the verification key, with a null payload. The assertions follow
        // at once without idling the main looper.
        EventBus.INSTANCE.publish(new Event(VerificationEventKey.INSTANCE, null));

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void deeplinkButtonWithoutLinkKeepsTheScreen() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        FwRetrofitHelper.setBaseUrl("https://fw.example.com/");
        FwVerificationInfoActivity activity =
                Robolectric.buildActivity(FwVerificationInfoActivity.class).create().start().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("FwVerificationInfoFragment");
        // With the fragment as owner, the provider returns the view model already stored for that
        // fragment.
        PendingInfoViewModel viewModel = new ViewModelProvider(fragment).get(PendingInfoViewModel.class);

        // The action JSON gives only its type, so the button's link is null.
        viewModel.onActionClick(new Gson().fromJson("{\"action_type\": \"DEEPLINK\"}", ButtonActionData.class));

        assertFalse(activity.isFinishing());
        // getNextStartedActivity returns null when the activity started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
