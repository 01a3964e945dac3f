/*
 * Checks under Robolectric that the support topic page, started from an intent carrying a topic
 * name, a parcelable list of questions and an order id, lists those questions in its fragment and
 * passes the order id on when a question is tapped. Before each test a WorkManager is installed.
 * The test then builds the intent, creates the activity, drains the main looper, finds the
 * fragment by its tag and reads its list. Finally it calls the tap handler directly and inspects
 * the intent the page asked to start.
 */
package com.library.tonguestun.faworderingsdk.support.intermediate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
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

import java.util.ArrayList;

import com.library.tonguestun.faworderingsdk.R;
import com.library.tonguestun.faworderingsdk.support.answer.FAQAnswerActivity;
import com.library.tonguestun.faworderingsdk.support.api.models.SupportData;

/**
 * A help topic of the canteen kit's support list, opened with the extras the support list gives it: the topic's
 * header and its questions, each followed by a separator; a tapped question opens its answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportIntermediateStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate replaces the process-wide instance, so later WorkManager lookups in this run
        // get this one.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void topicListsItsQuestionsAndOpensTheTappedAnswer() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ArrayList<SupportData> questions = new ArrayList<>();
        for (String id : new String[] {"q1", "q2"}) {
            SupportData data = new SupportData();
            data.setId(id);
            data.setQuestion("Question " + id);
            data.setAnswer("Answer " + id);
            questions.add(data);
        }
        Intent intent = new Intent(host, SupportIntermediateActivity.class);
        // The extra keys are literal strings here; they must match the keys the activity reads.
        intent.putExtra("FAQ_IDENTIFIER_BUNDLE_KEY", "Orders");
        intent.putParcelableArrayListExtra("SUPPORT_DATA_LIST_BUNDLE_KEY", questions);
        intent.putExtra("ORDER_ID_BUNDLE_KEY", "order-9");

        SupportIntermediateActivity page = Robolectric.buildActivity(SupportIntermediateActivity.class, intent).setup().get();
        // Drains pending main-thread work so the fragment transaction has run before the tag
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        SupportIntermediateFragment topic = (SupportIntermediateFragment)
                page.getSupportFragmentManager().findFragmentByTag("SupportIntermediateFragment");
        RecyclerView list = topic.getView().findViewById(R.id.recycler_view);
        // Two questions give five rows: a header, then each question followed by its separator, 1
        // + 2 × 2 = 5.
        assertEquals(5, list.getAdapter().getItemCount());

        // Invokes the fragment's tap callback directly with the second question's id and text
        // instead of tapping the row; the last argument is passed as null.
        topic.onSnippetAction("q2", "Question q2", null);
        // The shadow records the intent the page asked to start, so the answer screen is checked
        // from that intent without being created.
        Intent answer = shadowOf(page).getNextStartedActivity();
        assertEquals(FAQAnswerActivity.class.getName(), answer.getComponent().getClassName());
        // The order id given to the topic page must reach the answer's intent under the same extra
        // key.
        assertEquals("order-9", answer.getStringExtra("ORDER_ID_BUNDLE_KEY"));
    }
}
