/*
 * Stores the trimmed length of the name field on the activity after each change and re-evaluates
 * the sign-up submit button against the activity's name validity check.
 */
package app.login.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.application.zomato.login.ZomatoActivity;

public class NameTextWatcher implements TextWatcher {

    private final ZomatoActivity activity;

    public NameTextWatcher(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming means a name made only of spaces counts as length zero.
        activity.nameLength = s.toString().trim().length();
        // Enabled only while the validity value is above zero.
        activity.signupViews.submitButton.setEnabled(activity.getNameValidity() > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
