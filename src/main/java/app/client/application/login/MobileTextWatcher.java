package app.client.application.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.application.zomato.login.ZomatoActivity;

/**
 * Keeps the phone number typed on the login page in the activity (loginSource), which the send-OTP
 * button validates and sends.
 */
public class MobileTextWatcher implements TextWatcher {
    private final ZomatoActivity activity;

    public MobileTextWatcher(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.loginSource = s == null ? "" : s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
