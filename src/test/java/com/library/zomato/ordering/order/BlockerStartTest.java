package com.library.zomato.ordering.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.application.zomato.R;

import app.order.helpers.MailtoSpan;

/**
 * A blocked user's start: the config answer (07's ConfigCallback, not built yet) opens ZFragmentContainerActivity
 * with the BlockerFragment flag, the blocker message and the support email; the page shows the message and the
 * email as a mail link.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockerStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void blockedUserSeesTheBlockerPage() {
        // The extras ConfigCallback puts for a blocked user.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZFragmentContainerActivity.class)
                .putExtra("BlockerFragment", true)
                .putExtra("blocker_message", "Your account is blocked.")
                .putExtra("support_email", "support@example.com");
        ZFragmentContainerActivity page = Robolectric.buildActivity(ZFragmentContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        BlockerFragment blocker = (BlockerFragment) page.getSupportFragmentManager().findFragmentByTag("BlockerFragment");
        assertTrue(blocker != null && blocker.isAdded());
        TextView text = page.findViewById(R.id.blocker_text);
        assertEquals("Your account is blocked.\nsupport@example.com", text.getText().toString());
        MailtoSpan[] links = ((Spanned) text.getText()).getSpans(0, text.getText().length(), MailtoSpan.class);
        assertEquals(1, links.length);
        assertEquals("support@example.com", links[0].text);
        assertFalse(blocker.activity == null);
    }
}
