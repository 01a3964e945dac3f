/*
 * Copies the raw length of the login input into the activity on each change and enables the email
 * login submit button while the field holds at least one character.
 */
package app.login.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.application.zomato.login.ZomatoActivity;

public class PhoneTextWatcher implements TextWatcher {

    private final ZomatoActivity activity;

    public PhoneTextWatcher(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Not trimmed, so a single space already counts and enables the button.
        activity.inputLength = s.length();
        activity.emailLoginViews.submitButton.setEnabled(activity.inputLength > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
