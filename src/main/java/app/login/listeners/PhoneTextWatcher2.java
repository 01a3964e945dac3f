/*
 * Keeps the personal details submit button in step with the typed text, enabling it only while the
 * trimmed length is greater than minLength.
 */
package app.login.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.application.zomato.login.ZomatoActivity;

public class PhoneTextWatcher2 implements TextWatcher {

    public final ZomatoActivity activity;
    public final int minLength;

    public PhoneTextWatcher2(ZomatoActivity zomatoActivity, int i) {
        this.activity = zomatoActivity;
        this.minLength = i;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The trimmed length is also stored on the activity. With minLength 2, " ab " gives 2 and
        // leaves the button disabled, while "abc" gives 3 and enables it.
        activity.nameLength = s.toString().trim().length();
        activity.personalDetailsViews.submitButton.setEnabled(activity.nameLength > minLength);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
