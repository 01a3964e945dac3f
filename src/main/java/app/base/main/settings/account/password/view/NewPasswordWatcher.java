package app.base.main.settings.account.password.view;

import android.text.Editable;
import android.text.TextWatcher;

import app.password.view.ChangePasswordViews;

/**
 * Clears the error of the change-password screen's new password field once the user types in it
 * (the submit tap sets it).
 */
public class NewPasswordWatcher implements TextWatcher {

    public final ChangePasswordViews views;

    public NewPasswordWatcher(ChangePasswordViews views) {
        this.views = views;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        views.newPasswordField.setError("");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
