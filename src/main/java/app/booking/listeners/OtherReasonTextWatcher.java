/*
 * Re-checks the seated-booking fragment's submit state after each edit of the other-reason field,
 * handing it the fragment's own reasons list.
 */
package app.booking.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.zomato.android.book.fragments.SeatedBookFragment;

/**
 * Watches the "other reason" text: each change re-checks whether submit may be enabled.
 */
public class OtherReasonTextWatcher implements TextWatcher {
    public final SeatedBookFragment fragment;
    public OtherReasonTextWatcher(SeatedBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Acting here rather than in onTextChanged means the edit is already applied when the
        // fragment re-checks.
        fragment.updateSubmitState(fragment.reasons);
    }
}
