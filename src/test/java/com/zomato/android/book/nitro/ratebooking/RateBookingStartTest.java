/*
 * Opens the booking rating screen through RateBookingActivity.createIntent and checks that it
 * comes up with its view model and binding. The two checkbox listeners are then driven directly
 * against a RateBookingViewModel built with null arguments. Each listener test checks what the
 * checked item adds to the view model's state and that the submit flag turns on. The not-visited
 * listener also makes its feedback group visible.
 */
package com.zomato.android.book.nitro.ratebooking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.book.rating.NotVisitedCheckboxListener;
import app.book.rating.RateBookingViewModel;
import app.book.rating.VisitedCheckboxListener;
import app.booking.ui.ContentBindingImpl;
import app.booking.viewmodel.CheckLabelItem;
import app.checkbox.CheckboxGroupViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The booking rating screen, opened with its own intent helper for an unrated booking (order id 1). */
@RunWith(RobolectricTestRunner.class)
public class RateBookingStartTest {

    /**
     * Runs before each test, including the listener tests, which create no activity.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void intentHelperOpensTheRatingScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The host starts the intent itself, so the shadow records it as a plain start with no
        // request code.
        host.startActivity(RateBookingActivity.createIntent(host, 1, true, false));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(RateBookingActivity.class.getName(), started.getComponent().getClassName());

        RateBookingActivity page = Robolectric.buildActivity(RateBookingActivity.class, started).setup().get();
        // Lets the work posted to the main looper run before the view model, the binding and the
        // footer are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(page.viewModel);
        assertNotNull(page.binding);
        // The footer shows: its loader while the booking is fetched, its empty state once the closed network fails.
        assertEquals(View.VISIBLE, ((ContentBindingImpl) page.binding).footerContainer.getVisibility());
    }

    @Test
    public void checkingANotVisitedReasonRecordsItAndShowsTheFeedbackBox() {
        // Built with null for both constructor arguments; the listener tests read only its state
        // and its showSubmit flag.
        RateBookingViewModel viewModel = new RateBookingViewModel(null, null);
        CheckboxGroupViewModel feedback = new CheckboxGroupViewModel();
        CheckLabelItem other = new CheckLabelItem();
        // The reason id the listener records is this item's count, 3.
        other.count = 3;
        other.title = "Other";

        new NotVisitedCheckboxListener(viewModel, feedback).onItemChecked(other);

        // One check updates three things: the reason id in the state, the view model's showSubmit
        // flag and the feedback group's visibility.
        assertTrue(viewModel.state.selectedReasonIds.contains(3));
        assertTrue(viewModel.showSubmit);
        assertTrue(feedback.visible);
    }

    @Test
    public void checkingAVisitedReasonRecordsIt() {
        RateBookingViewModel viewModel = new RateBookingViewModel(null, null);
        CheckLabelItem slowService = new CheckLabelItem();
        // For a visited reason, the recorded value is the title, found in selectedReasonTexts;
        // this item is also marked selectable.
        slowService.count = 5;
        slowService.title = "Slow service";
        slowService.selectable = true;

        new VisitedCheckboxListener(viewModel, new CheckboxGroupViewModel()).onItemChecked(slowService);

        assertTrue(viewModel.state.selectedReasonTexts.contains("Slow service"));
        assertTrue(viewModel.showSubmit);
    }
}
