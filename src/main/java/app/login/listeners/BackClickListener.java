/*
 * Handles back on the OTP screen by first closing any open paste popup on the OTP field, then
 * letting the activity navigate back.
 */
package app.login.listeners;

import android.view.View;

import com.application.zomato.login.ZomatoActivity;

public class BackClickListener implements View.OnClickListener {
    private final ZomatoActivity activity;

    public BackClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        activity.otpInputViews.otpInput.dismissPastePopup();
        activity.goBack(v);
    }
}
