/*
 * Launches the dining preference picker the way the availability page does, through
 * DiningPrefActivity.launchForResult from an attached fragment, then builds the picker from the
 * recorded intent and checks its layout and first list item. A synchronous WorkManager is
 * installed before each test. The helpers build a one-question seating preference, and that
 * question's text is what the list's first item must show.
 */
package com.zomato.android.book.checkavailability.diningpref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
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
import java.util.Arrays;
import java.util.Collections;

import app.booking.ui.ListButtonBinding;
import app.response.adapter.items.ResponseGroupItem;
import com.zomato.android.book.models.DiningOption;
import com.zomato.android.book.models.DiningPreference;
import com.zomato.android.book.models.QuestionInfo;

/**
 * The seating preference picker, opened as the availability page's preference row opens it (with the restaurant's
 * dining preference questions): its page header names it and its list shows the first question.
 */
@RunWith(RobolectricTestRunner.class)
public class DiningPrefStartTest {

    /**
     * Runs before each test, so a WorkManager instance exists before any activity in the test is
     * created.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // setDelegate makes this instance the one WorkManager hands out, and the
        // SynchronousExecutor runs queued work on the calling thread instead of on a background
        // pool.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    /**
     * Builds one answer choice; exceptionList is set to an empty list instead of being left null.
     */
    private static DiningOption option(int id, String desc) {
        DiningOption option = new DiningOption();
        option.optionId = id;
        option.optionDesc = desc;
        option.exceptionList = new ArrayList<>();
        return option;
    }

    /**
     * One question with id 1 and the two choices 11 and 12; questionIdList holds the same id 1 as
     * the QuestionInfo beside it, so the id list and the info list agree.
     */
    private static DiningPreference seating() {
        QuestionInfo question = new QuestionInfo();
        question.setQuestionId(1);
        question.setQuestionDesc("Where would you like to sit?");
        question.setDiningOptionList(Arrays.asList(option(11, "Indoor"), option(12, "Outdoor")));
        DiningPreference preference = new DiningPreference();
        preference.setQuestionIdList(Collections.singletonList(1));
        preference.setQuestionInfoArrayList(new ArrayList<>(Collections.singletonList(question)));
        return preference;
    }

    @Test
    public void preferenceRowOpensThePickerWithTheFirstQuestion() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment availability = new Fragment();
        // commitNow attaches the fragment at once; launchForResult goes through the fragment, and
        // a fragment that is not attached to its host cannot start an activity.
        host.getSupportFragmentManager().beginTransaction().add(availability, "availability").commitNow();
        DiningPrefActivity.launchForResult(availability, seating());
        // The fragment's request is recorded on the host activity's shadow, so the launched intent
        // is read from there.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        DiningPrefActivity page = Robolectric.buildActivity(DiningPrefActivity.class, started).setup().get();
        // Runs the work the picker posted to the paused main looper during setup, so the list is
        // filled before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(page.diningPrefBinding instanceof ListButtonBinding);
        ListButtonBinding binding = (ListButtonBinding) page.diningPrefBinding;
        assertEquals("Seating preferences", ((TextView) binding.headerBinding.title).getText().toString());
        RecyclerView list = binding.recyclerView;
        // The RecyclerView must show the view model's own adapter, whose first item carries the
        // question text from seating().
        assertSame(page.diningPrefViewModel.adapter, list.getAdapter());
        assertEquals("Where would you like to sit?", ((ResponseGroupItem) page.diningPrefViewModel.adapter.items.get(0)).title);
    }
}
