package com.library.zomato.ordering.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.zomato.commons.network.Resource;
import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsActivity;
import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.resources3.ResourceUtils;
import app.verify.model.CheckPhoneResponse;
import app.verify.model.VerifyPhoneResponse;
import app.view.ids.StringRes;

/**
 * OTP step of the ordering personal details, shown after the form when the phone is not verified
 * yet. A code that the server sent along is checked on the device (by the base's code watcher);
 * otherwise the entered code is checked by the server. A verified phone goes back to the host
 * activity's onPhoneVerified.
 */
public class CheckPhoneVerificationFragment extends BasePhoneVerificationFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observed once per fragment, so view recreation adds no second observer.
        viewModel.getVerifyPhoneResult().observe(this, this::onVerificationRequestResult);
        viewModel.getVerifyCodeResult().observe(this, this::onCodeCheckResult);
    }

    /** The code entry form is always shown. */
    @Override
    public boolean hasContent() {
        return true;
    }

    /** Every digit run of the message; the base keeps the first one of the code's length. */
    @Override
    public ArrayList<String> extractOtpCandidates(String msg) {
        ArrayList<String> codes = new ArrayList<>();
        if (msg == null) {
            return codes;
        }
        Matcher matcher = Pattern.compile("\\d+").matcher(msg);
        while (matcher.find()) {
            codes.add(matcher.group());
        }
        return codes;
    }

    @Override
    public void setupOtpUi() {
    }

    @Override
    public void setupLayout() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void onSmsReceived() {
    }

    /**
     * With a code from the server the base's watcher has matched it already and reports the
     * phone as verified; without one the entered code goes to the server.
     */
    @Override
    public void onOtpEntered() {
        if (TextUtils.isEmpty(otpCode)) {
            viewModel.verifyCode(enteredOtp, String.valueOf(requestId));
        }
    }

    /** The retry button: the code is sent again by SMS. */
    @Override
    public void onCallRequested() {
        // The base sends isdCode as the verification type.
        isdCode = "sms";
        requestVerificationCall();
    }

    /** The call button: the code is read out by a call, and the result is polled for. */
    @Override
    public void onVerificationFailed() {
        isdCode = "call";
        requestVerificationCall();
    }

    /** The edit-phone button: back to the details form, which put this step on the back stack. */
    @Override
    public void onResendRequested() {
        if (activity != null) {
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    private void onVerificationRequestResult(Resource<VerifyPhoneResponse> resource) {
        if (resource == null || resource.getStatus() == Resource.Status.LOADING) {
            return;
        }
        VerifyPhoneResponse response = resource.getData();
        if (resource.getStatus() == Resource.Status.SUCCESS && response != null) {
            // The new request's id and code replace the earlier ones.
            requestId = response.getRequestId();
            otpCode = response.getVerificationCode();
            if (response.getCode() == 1) {
                onVerified();
            } else if ("call".equalsIgnoreCase(isdCode)) {
                startPolling(phoneNumber, countryId);
            }
        } else {
            showMessage(response != null ? response.getMessage() : null, StringRes.error_try_again);
        }
    }

    private void onCodeCheckResult(Resource<CheckPhoneResponse> resource) {
        if (resource == null || resource.getStatus() == Resource.Status.LOADING) {
            return;
        }
        CheckPhoneResponse response = resource.getData();
        if (resource.getStatus() == Resource.Status.SUCCESS && response != null && response.isSuccess()) {
            onVerified();
        } else {
            showMessage(response != null ? response.getMessage() : null,
                    StringRes.ui_kit_incorrect_verification_code);
        }
    }

    private void onVerified() {
        if (isAdded() && activity instanceof BasePersonalDetailsActivity) {
            ((BasePersonalDetailsActivity) activity).onPhoneVerified(phoneNumber, countryId);
        }
    }

    /** The server's message, else the given fallback text. */
    private void showMessage(String message, int fallbackRes) {
        if (activity == null) {
            return;
        }
        String text = TextUtils.isEmpty(message) ? ResourceUtils.getString(fallbackRes) : message;
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
