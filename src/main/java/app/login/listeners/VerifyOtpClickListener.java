/*
 * Verifies the OTP entered on the deep-link screen against the activity's identifier hash. Once
 * the field passes its completeness check, it disables submit, clears the deep-link flag and
 * builds a listener. That listener shows a progress message and, when the result arrives, either
 * passes the verification response to the activity or shows the error as a toast, sending an
 * analytics event either way. The request goes through the login service with the app version map,
 * and the tap is tracked even when no login manager exists.
 */
package app.login.listeners;

import android.view.View;
import android.widget.Toast;

import com.application.zomato.login.ZomatoActivity;
import com.zomato.commons.phoneverification.model.LoginOTPVerificationResponse;

import app.analytics.event.AnalyticsEvent;
import app.login.auth.LoginRepository;
import app.login.auth.OtpVerifyResultCallback;
import app.network.util.NetworkUtils;
import login.api.LoginApi;

import java.util.Map;

public class VerifyOtpClickListener implements View.OnClickListener {

    private final ZomatoActivity activity;

    public VerifyOtpClickListener(ZomatoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        if (activity.deeplinkViews.otpInput.shakeIfIncomplete()) {
            String otp = activity.deeplinkViews.otpInput.getOtp();
            if (otp != null) {
                // Disabled before the request so a second tap cannot send the same OTP again.
                activity.deeplinkViews.submitButton.setEnabled(false);
                activity.deeplinkLogin = false;
                // Read once at tap time, so a hash changed on the activity later does not affect
                // this request.
                String hash = activity.identifierHash;
                LoginRepository.OtpVerificationListener listener = new LoginRepository.OtpVerificationListener() {
                    @Override
                    public void onOtpVerified(LoginOTPVerificationResponse loginOTPVerificationResponse) {
                        ZomatoActivity.dismissProgressFrom(activity);
                        final AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
                        // Success and failure share this event name; variable3 carries "true" or
                        // "false".
                        builder.eventName = "email_otp_request_is_successful";
                        builder.variable1 = "app_login";
                        builder.variable2 = "";
                        builder.variable3 = "true";
                        builder.variable4 = "";
                        builder.variable5 = "";
                        builder.variable6 = "";
                        builder.send();
                        // The activity chooses the next step from the verification response.
                        activity.handleOtpResponse(loginOTPVerificationResponse);
                    }

                    @Override
                    public void onError(String s, String s1) {
                        ZomatoActivity.dismissProgressFrom(activity);
                        // The callback's error text is shown as it is; no fallback message is
                        // substituted here.
                        Toast.makeText(activity.getApplicationContext(), s, Toast.LENGTH_SHORT).show();
                        final AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
                        builder.eventName = "email_otp_request_is_successful";
                        builder.variable1 = "app_login";
                        builder.variable2 = "";
                        builder.variable3 = "false";
                        builder.variable4 = "";
                        builder.variable5 = "";
                        builder.variable6 = "";
                        builder.send();
                    }

                    @Override
                    public void onStart() {
                        ZomatoActivity.showVerifyingMessage(activity, "Verifying OTP");
                    }
                };
                LoginRepository loginManager = activity.getLoginManager();
                // Without a login manager, no request is sent and no progress message appears.
                if (loginManager != null) {
                    // Called directly, so the progress message shows before the request is queued.
                    listener.onStart();
                    LoginApi loginApi = loginManager.getLoginService();
                    Map<String, String> versionMap = NetworkUtils.getVersionMap();
                    // The result arrives later through the callback built around the listener
                    // above.
                    loginApi.verifyOtp(hash, otp, versionMap).enqueue(new OtpVerifyResultCallback(listener));
                }
                activity.getTracker().trackAction("tapped_login_continue");
            }
        }
    }

}
