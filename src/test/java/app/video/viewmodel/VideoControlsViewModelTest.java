/*
 * Runs one Robolectric sequence against VideoControlsViewModel's expand-button visibility, driven
 * by showLoading calls and the item's VideoConfig. Each assertion sees the state left by the calls
 * before it, so the order of the steps is part of what is checked.
 */
package app.video.viewmodel;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zomato.ui.lib.data.video.VideoConfig;
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The expand button shows only for an expandable config while the loader (the error state) is hidden. */
@RunWith(RobolectricTestRunner.class)
public class VideoControlsViewModelTest {

    @Test
    public void expandShowsForAnExpandableConfigOnlyWhileNothingLoads() {
        // The view model is built with a null argument; only showLoading, setItem and
        // getExpandableVisibility are used.
        VideoControlsViewModel viewModel = new VideoControlsViewModel(null);
        VideoConfig config = new VideoConfig();
        config.setAutoplay(0);
        VideoSelectiveControlsType1Data data = new VideoSelectiveControlsType1Data();
        data.setSnippetVideoConfig(config);

        // showLoading(true) comes before setItem here, yet VISIBLE is expected, so setting the
        // item after this loading call leaves the button shown.
        viewModel.showLoading(true);
        viewModel.setItem(data);
        assertEquals(View.VISIBLE, viewModel.getExpandableVisibility());

        // The same loading call, made after the item is set, now hides the button.
        viewModel.showLoading(true);
        assertEquals(View.GONE, viewModel.getExpandableVisibility());

        viewModel.showLoading(false);
        // The config is changed in place after setItem, with loading already off, and GONE is
        // expected.
        config.setExpandable(0);
        assertEquals(View.GONE, viewModel.getExpandableVisibility());
    }
}
