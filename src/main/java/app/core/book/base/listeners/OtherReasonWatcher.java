package app.core.book.base.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.zomato.android.book.fragments.CancelBookFragment;

/**
 * Watches the cancel screen's free-text reason: each change works out again whether submit is
 * enabled, since a selected "other" reason counts only once text is typed.
 */
public class OtherReasonWatcher implements TextWatcher {
    public final CancelBookFragment fragment;

    public OtherReasonWatcher(CancelBookFragment fragment) {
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
        fragment.updateSubmitButton(fragment.reasons);
    }
}
