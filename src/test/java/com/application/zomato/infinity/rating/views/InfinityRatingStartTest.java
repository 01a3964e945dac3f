package com.application.zomato.infinity.rating.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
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

import java.lang.ref.WeakReference;
import java.util.Arrays;

import app.infinity.confirmation.models.RatingData;
import app.infinity.widgets.RatingChangeListener;
import app.infinity.confirmation.models.RatingReasonsData;
import app.restaurant.navigation.RestaurantNavigatorImpl;
import app.ui.binding3.ActionBarBinding;
import com.application.zomato.infinity.misc.viewmodels.InfinityRatingVM;
import infinity.booking.network.BookingIntents;

/** The rating page, opened by the restaurant navigator's rating link: it rates that order, with no rating chosen yet. */
@RunWith(RobolectricTestRunner.class)
public class InfinityRatingStartTest {

    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void ratingLinkOpensTheRatingOfThatOrder() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RestaurantNavigatorImpl navigator = new RestaurantNavigatorImpl();
        navigator.activityRef = new WeakReference<>(host);
        navigator.handleUri(Uri.parse("https://www.foodapp.example/rating?order_id=77"));
        Intent started = shadowOf(host).getNextStartedActivity();

        InfinityRatingActivity rating = Robolectric.buildActivity(InfinityRatingActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ActionBarBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) rating.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("77", binding.viewModel.getSelectedTitle());
        assertEquals(0, binding.viewModel.getCurrentPosition());
        // Without rating data no rating row is added, and the submit button is wired for the order.
        assertEquals(0, binding.viewModel.getAdapter().getItemCount());
        assertTrue(binding.actionButton.hasOnClickListeners());
    }

    @Test
    public void lowRatingWithItsDataListsOneCheckBoxPerReason() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RatingData ratingData = new RatingData("How was your visit?", null, 2,
                Arrays.asList(new RatingReasonsData(5, "Slow service"), new RatingReasonsData(6, "Cold food")), null, true);
        Intent started = BookingIntents.INSTANCE.createRatingIntent(host, "77", 2, ratingData);

        InfinityRatingActivity rating = Robolectric.buildActivity(InfinityRatingActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ActionBarBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) rating.findViewById(android.R.id.content)).getChildAt(0));
        // The rating row comes first, then one check box per reason; the loader gives way to the content (200).
        assertEquals(3, binding.viewModel.getAdapter().getItemCount());
        assertEquals(1, binding.viewModel.getCheckedIndex());
        assertEquals(200, binding.viewModel.getRatingInteractor().getLoaderErrorModel().getErrorCode());
        assertEquals(2, binding.viewModel.getCurrentPosition());
    }

    @Test
    public void raisingTheRatingAboveThreeRemovesTheReasons() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RatingData ratingData = new RatingData("How was your visit?", null, 2,
                Arrays.asList(new RatingReasonsData(5, "Slow service"), new RatingReasonsData(6, "Cold food")), null, true);
        InfinityRatingActivity rating = Robolectric.buildActivity(InfinityRatingActivity.class,
                BookingIntents.INSTANCE.createRatingIntent(host, "77", 2, ratingData)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActionBarBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) rating.findViewById(android.R.id.content)).getChildAt(0));

        // The rating row's stars, as its delegate wires them: a change posts the row's data to the screen.
        InfinityRatingVM row = new InfinityRatingVM(binding.viewModel.getLiveDataInteraction());
        row.setItem(binding.viewModel.getAdapter().getItems().get(0));
        new RatingChangeListener(row).onRatingChanged(4);
        shadowOf(Looper.getMainLooper()).idle();

        // Above 3 the reasons go: only the rating row stays, and the check boxes may be added again later.
        assertEquals(1, binding.viewModel.getAdapter().getItemCount());
        assertEquals(-1, binding.viewModel.getCheckedIndex());
        assertEquals(4, binding.viewModel.getCurrentPosition());
    }
}
