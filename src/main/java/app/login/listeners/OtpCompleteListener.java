/*
 * Hides the soft keyboard once the OTP field reports a complete code; unlike the deep-link
 * variant, it leaves the submit button unchanged.
 */
package app.login.listeners;

import com.application.zomato.login.ZomatoActivity;
import com.application.zomato.views.customViews.CustomOtpEditText;

import app.resources3.KeyboardPaddingHelper;

public class OtpCompleteListener implements CustomOtpEditText.OtpListener {

    private final ZomatoActivity activity;

    public OtpCompleteListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOtpEntered(String otp) {
        KeyboardPaddingHelper.hideSoftKeyboard(activity);
    }
}
