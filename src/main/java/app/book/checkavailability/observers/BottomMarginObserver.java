/*
 * Sets the next button's bottom margin from a Boolean update. True lifts the button by a fixed
 * dimension plus the parent's step count; false or null restore the margin through the fragment's
 * refresh method.
 */
package app.book.checkavailability.observers;

import android.view.ViewGroup;

import booking.flow.view.StepCountProvider;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;

import app.resources3.ResourceUtils;

import app.booking.IdRes;

public class BottomMarginObserver implements androidx.lifecycle.Observer {

    public final CheckAvailabilityFragment fragment;

    public BottomMarginObserver(CheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        Boolean b = (Boolean) o;
        if (b == null) {
            CheckAvailabilityFragment.refreshNextButtonMargin(fragment);
        } else if (b) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) fragment.nextButton.getLayoutParams();
            int buttonHeight = ResourceUtils.getDimensionPixelOffset2(IdRes.new_zbutton_small_width);
            StepCountProvider stepCountProvider = fragment.getFromParent(StepCountProvider.class);
            int stepCount = stepCountProvider != null ? stepCountProvider.getStepCount() : 0;
            // The step count is added as raw pixels: e.g. a 40 px dimension with 3 steps gives a
            // 43 px margin, and with no StepCountProvider in the parent the margin is just the
            // dimension.
            params.bottomMargin = buttonHeight + stepCount;
            fragment.nextButton.setLayoutParams(params);
        } else {
            CheckAvailabilityFragment.refreshNextButtonMargin(fragment);
        }
    }
}
