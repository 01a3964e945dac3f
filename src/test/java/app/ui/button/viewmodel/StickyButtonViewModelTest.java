/*
 * Listens for property changes on a StickyButtonViewModel and checks two things. setSticky(false)
 * hides the button, with property 325 reported first. A later setItem makes the button visible and
 * sticky again.
 */
package app.ui.button.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.Observable;

import app.ui.button.data.ButtonItemData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sticky button's stickiness is its visibility: unsticking hides it (and tells the binding
 * through property 325), and a new item shows it again.
 */
@RunWith(RobolectricTestRunner.class)
public class StickyButtonViewModelTest {

    @Test
    public void unstickingHidesTheButtonAndANewItemShowsItAgain() {
        StickyButtonViewModel viewModel = new StickyButtonViewModel(null);
        List<Integer> changed = new ArrayList<>();
        // Records every property id the view model reports, in order, so the first change can be
        // checked.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed.add(propertyId);
            }
        });

        // Turning stickiness off must also clear visibility; the two read back as the same state.
        viewModel.setSticky(false);
        assertFalse(viewModel.isVisible());
        assertFalse(viewModel.isSticky());
        assertEquals(325, (int) changed.get(0));

        // A new item alone must restore both flags, with no separate setSticky(true) call.
        viewModel.setItem(new ButtonItemData("Pay", null, "pay", 0, true, true, "", 0));
        assertTrue(viewModel.isVisible());
        assertTrue(viewModel.isSticky());
    }
}
