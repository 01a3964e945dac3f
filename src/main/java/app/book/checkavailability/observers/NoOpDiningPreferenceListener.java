/*
 * Dining-preference listener whose four callbacks do nothing; its one field, the fragment, is read
 * by DiningPreferenceLoader through a cast to refresh the dining-preference view after each load.
 */
package app.book.checkavailability.observers;

import com.zomato.android.book.checkavailability.fragments.CheckAvailabilityFragment;

public class NoOpDiningPreferenceListener implements DiningPreferenceLoader.DiningPreferenceListener {
    public final CheckAvailabilityFragment fragment;

    public NoOpDiningPreferenceListener(CheckAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete() {
    }
}
