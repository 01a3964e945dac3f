/*
 * Opens the FAQ answer page through its start helper and runs it through the full setup lifecycle.
 * It then checks what the page shows: the order id in the fragment's arguments, the question and
 * answer in the bound views, and a disabled submit button. Before each test, WorkManager is given
 * a synchronous executor, so its work runs on the calling thread.
 */
package com.library.tonguestun.faworderingsdk.support.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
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

import app.databinding.layouts.FaqAnswerFragmentBinding;
import com.library.tonguestun.faworderingsdk.support.api.models.SupportData;

/** The canteen kit's help answer page, opened by its own start helper from a tapped question of the support list. */
@RunWith(RobolectricTestRunner.class)
public class FAQAnswerStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate makes this instance the one WorkManager hands out from here on in the
        // process.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void aQuestionOpensItsAnswerWithTheContactFormClosed() {
        // setup drives the host to resumed, so it can start activities whose intents its shadow
        // records.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SupportData data = new SupportData();
        data.setQuestion("Where is my order?");
        data.setAnswer("It is on its way.");
        // The order id is any string; "order-9" must reach the fragment's arguments unchanged.
        FAQAnswerActivity.FAQAnswerActivityCompanion.start(host, data, "order-9");
        Intent started = shadowOf(host).getNextStartedActivity();

        FAQAnswerActivity page = Robolectric.buildActivity(FAQAnswerActivity.class, started).setup().get();
        // Runs work posted to the main looper during setup before the fragment and its views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        FAQAnswerFragment fragment = (FAQAnswerFragment) page.getSupportFragmentManager().findFragmentByTag("FAQAnswerFragment");
        assertEquals("order-9", fragment.getArguments().getString("ORDER_ID_BUNDLE_KEY"));
        FaqAnswerFragmentBinding binding = fragment.getViewBinding();
        // The question lands in subCategoryTitle and the answer in categoryTitle.
        assertEquals("Where is my order?", binding.subCategoryTitle.getText().toString());
        assertEquals("It is on its way.", binding.categoryTitle.getText().toString());
        // Nothing has been entered in the contact form, and at this point the submit button is
        // expected to be disabled.
        assertFalse(binding.submitButton.isEnabled());
    }
}
