/*
 * Checks the FAQ answer start helper end to end. It is called from a bare activity, and the intent
 * it starts is captured by the host's Robolectric shadow. That intent then builds
 * FAQAnswerActivity, whose tagged fragment must carry the given order id and the SupportData with
 * its question.
 */
package com.library.tonguestun.faworderingsdk.support.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources3.ResourceUtils;
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper;
import com.library.tonguestun.faworderingsdk.support.api.models.SupportData;

/** The support screens open one FAQ's answer: the answer screen hosts its fragment with the FAQ and order id. */
@RunWith(RobolectricTestRunner.class)
public class FAQAnswerActivityTest {

    @Test
    public void startOpensTheAnswerScreenWithTheFaqAndOrder() {
        ResourceUtils.context = RuntimeEnvironment.getApplication();
        FwRetrofitHelper.setBaseUrl("https://fw.example.com/");
        // Only create is needed. The host's shadow records the intent the helper starts.
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        SupportData faq = new SupportData();
        faq.setQuestion("Where is my order?");

        // The FAQ and the order id "42" are expected back unchanged in the answer fragment's
        // arguments.
        FAQAnswerActivity.FAQAnswerActivityCompanion.start(host, faq, "42");

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FAQAnswerActivity.class.getName(), started.getComponent().getClassName());
        FAQAnswerActivity screen =
                Robolectric.buildActivity(FAQAnswerActivity.class, started).create().start().get();
        // Transactions committed while the screen was created may still be pending. Running them
        // makes the tagged fragment findable.
        screen.getSupportFragmentManager().executePendingTransactions();
        Fragment answer = screen.getSupportFragmentManager().findFragmentByTag("FAQAnswerFragment");
        assertNotNull(answer);
        assertEquals("42", answer.getArguments().getString("ORDER_ID_BUNDLE_KEY"));
        // The SupportData comes back as a Parcelable from the arguments, so it is checked by its
        // question, not by identity.
        SupportData shown = answer.getArguments().getParcelable("SUPPORT_DATA_BUNDLE_KEY");
        assertEquals("Where is my order?", shown.getQuestion());
    }
}
