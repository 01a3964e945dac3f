/*
 * Reacts to a fully entered OTP on the deep-link screen by hiding the soft keyboard and enabling
 * that screen's submit button; the OTP value itself is not read.
 */
package app.login.listeners;

import com.application.zomato.login.ZomatoActivity;
import com.application.zomato.views.customViews.CustomOtpEditText;

import app.resources3.KeyboardPaddingHelper;

public class OtpCompleteEnableListener implements CustomOtpEditText.OtpListener {

    private final ZomatoActivity activity;

    public OtpCompleteEnableListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOtpEntered(String otp) {
        KeyboardPaddingHelper.hideSoftKeyboard(activity);
        activity.deeplinkViews.submitButton.setEnabled(true);
    }
}
