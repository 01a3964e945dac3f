/*
 * Handles back on the deep-link OTP screen by closing any paste popup on that screen's OTP field
 * before letting the activity navigate back.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

public class OtpBackClickListener implements View.OnClickListener {
    private final ZomatoActivity activity;

    public OtpBackClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.deeplinkViews.otpInput.dismissPastePopup();
        activity.goBack(v);
    }
}
