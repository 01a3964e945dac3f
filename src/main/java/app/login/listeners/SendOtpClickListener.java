/*
 * Validates the phone number held in the activity's loginSource against its countryId. If the
 * number passes, it logs a send_otp_tapped event and enqueues initiateLogin with the phone,
 * country and package name. The outcome goes to an OtpActivityCallback wrapping an inline
 * listener: on failure it shows a toast and dismisses progress, and on start it does nothing. A
 * number that fails validation only gets an invalid-number toast.
 */
package app.login.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.application.zomato.R;
import com.application.zomato.login.ZomatoActivity;

import app.login.auth.LoginRepository;
import app.main.core.login.LoginHelper;
import app.login.auth.OtpActivityCallback;
import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;
import login.api.LoginApi;
import auth.otp.SendOTPRequest;

public class SendOtpClickListener implements View.OnClickListener {
    public final ZomatoActivity activity;

    public SendOtpClickListener(ZomatoActivity zomatoActivity) {
        this.activity = zomatoActivity;
    }

    @Override
    public void onClick(View v) {
        // Country id 1 needs exactly ten digits, any other country a non-empty number
        if (activity.countryId == 1 && activity.loginSource.length() == 10
                || activity.countryId != 1 && activity.loginSource.length() > 0) {
            LoginAnalytics.INSTANCE.trackEvent("send_otp_tapped", "app_login", activity.loginSource,
                    String.valueOf(activity.countryId), "", "", "");
            // Every value that passes the check is non-empty, so this branch is the one taken.
            // Both branches return before the invalid-number toast.
            if (activity.loginSource.length() > 0) {
                SendOTPRequest request = new SendOTPRequest(activity.loginSource, activity.countryId, activity.getPackageName());
                // The OTP request's callback takes it as the login screen's listener: it opens the code screen from its host.
                LoginHelper.LoginErrorListener listener = new LoginHelper.LoginErrorListener() {

                    @Override
                    public ZomatoActivity getHostActivity() {
                        return activity;
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(String message, String rawResponse) {

                        // An empty message is replaced by the generic or the no-internet text,
                        // depending on connectivity, before the toast.
                        if (TextUtils.isEmpty(message)) {
                            ZomatoActivity activity1 = activity;
                            message = NetworkUtils.isNetworkAvailableIn(activity1) ? ResourceUtils.getString2(R.string.something_went_wrong_generic)
                                    : ResourceUtils.getString2(R.string.app_no_internet_message);
                        }
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        ZomatoActivity.dismissProgressFrom(activity);
                    }
                };
                LoginRepository loginRepository = activity.getLoginManager();
                // With no repository nothing is sent, yet the method still returns without showing
                // a toast.
                if (loginRepository != null) {
                    LoginApi loginApi = loginRepository.getLoginService();
                    loginApi.initiateLogin(request.getPhone(), request.getCountryId(), request.getPackageName(),
                            NetworkUtils.getVersionMap()).enqueue(new OtpActivityCallback(listener));
                }
                return;
            } else {
                return;
            }
        }
        String msg = ResourceUtils.getString2(R.string.invalid_phone_number);
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
