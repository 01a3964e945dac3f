/*
 * Robolectric tests for the review search activity, started through its companion helper with a
 * restaurant id and a list of selected tags. Each test takes the intent from the host's recorded
 * for-result start and builds the activity from it. It then drains the main looper and finds the
 * search fragment by tag. The first test checks the id in the fragment's arguments. The second
 * reads the data-binding objects to see the passed tag rendered as a chip.
 */
package com.application.zomato.review.display.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import android.view.View;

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

import java.util.ArrayList;

import com.application.zomato.review.display.model.SearchableTag;
import com.zomato.ui.lib.atom.ZTextView;
import app.ui.binding3.ReviewTagSearchBinding;
import app.ui.binding3.SearchPageReviewTagBinding;

/** The review search page, opened by its own start helper as the reviews page does (request code 2334). */
@RunWith(RobolectricTestRunner.class)
public class ReviewsSearchStartTest {

    /**
     * Same WorkManager setup as the other start tests; it must run before the activity is built.
     */
    @Before
    public void startWorkManager() {
        // As in the launcher test: WorkManager on an in-memory database (on a device its content provider starts it).
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    @Test
    public void startHelperOpensTheSearchFragmentWithTheRestaurant() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An empty tag list is still passed. The id 42 is what the fragment must later report as
        // "res_id".
        ReviewsSearchActivity.Companion.startForResult(host, 42, new ArrayList<SearchableTag>());
        // The helper starts the activity for a result, so the intent is read from the recorded
        // for-result start.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        ReviewsSearchActivity search = Robolectric.buildActivity(ReviewsSearchActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The cast is immediate, so a fragment of the wrong class fails with ClassCastException
        // before the null check.
        ReviewSearchFragment fragment = (ReviewSearchFragment) search.getSupportFragmentManager().findFragmentByTag("ReviewSearchFragment");
        assertNotNull(fragment);
        // getInt returns 0 when the key is absent or not an int, so reading 42 shows the id was
        // stored as an int.
        assertEquals(42, fragment.getArguments().getInt("res_id"));
    }

    @Test
    public void searchPageIsBoundWithTheSelectedTags() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only the text is set, because the chip checks below read nothing else from the tag.
        SearchableTag selected = new SearchableTag();
        selected.setText("Ambience");
        ArrayList<SearchableTag> tags = new ArrayList<>();
        tags.add(selected);
        ReviewsSearchActivity.Companion.startForResult(host, 42, tags);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;

        ReviewsSearchActivity search = Robolectric.buildActivity(ReviewsSearchActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ReviewSearchFragment fragment = (ReviewSearchFragment) search.getSupportFragmentManager().findFragmentByTag("ReviewSearchFragment");
        // DataBindingUtil.getBinding returns null unless the fragment's root view was inflated
        // through data binding, hence the null check.
        ReviewTagSearchBinding binding = DataBindingUtil.getBinding(fragment.getView());
        assertNotNull(binding);
        // Applies pending binding changes now. Otherwise they wait for the next frame, and the
        // visibility checks would read stale values.
        binding.executePendingBindings();
        // The passed tag is shown as a selected chip under the title.
        assertEquals(View.VISIBLE, binding.titleText.getVisibility());
        // With one tag passed, the flow container must be visible and hold exactly one child.
        assertEquals(View.VISIBLE, binding.tagsFlowMore.getVisibility());
        assertEquals(1, binding.tagsFlowMore.getChildCount());
        // Each chip is itself a data-bound view, so its binding can be read straight from the
        // child.
        SearchPageReviewTagBinding chip = DataBindingUtil.getBinding(binding.tagsFlowMore.getChildAt(0));
        assertNotNull(chip);
        assertEquals("Ambience", chip.textView.getText().toString());
        // The chip's icon is expected to be visible as well.
        assertEquals(View.VISIBLE, chip.iconView.getVisibility());
    }
}
