/*
 * Keeps the activity's stored email and input length in step with the email field on every change,
 * and re-evaluates the sign-up submit button against the activity's name validity check.
 */
package app.login.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.application.zomato.login.ZomatoActivity;

public class EmailTextWatcher implements TextWatcher {

    private final ZomatoActivity activity;

    public EmailTextWatcher(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimmed, so leading or trailing spaces never count toward the length stored next.
        activity.emailInput = s.toString().trim();
        activity.inputLength = activity.emailInput.length();
        // The button is enabled only while the validity value is above zero.
        activity.signupViews.submitButton.setEnabled(activity.getNameValidity() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
