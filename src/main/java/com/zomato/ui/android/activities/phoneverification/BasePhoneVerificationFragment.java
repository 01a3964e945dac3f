/*
 * Drives the OTP entry screen of phone verification. onActivityCreated reads the phone, country,
 * ids, IVR flag and expected OTP length from the arguments. It then registers a local broadcast
 * receiver for incoming SMS text, wires the buttons to listener classes that are given this
 * fragment, and starts a once-per-second countdown with the resend and call buttons disabled. Each
 * received message goes to the subclass's extractOtpCandidates, and the first candidate of the
 * expected length is placed in the OTP field. startPolling posts an OtpRequestRunnable on the
 * handler; its callback re-posts through scheduleNextPoll for up to two minutes. onDestroyView and
 * onDestroy drop queued posts, the pending call, the receiver and the timers.
 */
package com.zomato.ui.android.activities.phoneverification;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.network.call.ApiClients;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;
import app.verify.model.VerifyPhoneRequest;
import phoneverification.viewmodel.PhoneVerificationViewModelFactory;
import app.core.ui.kit.R;
import d.b.b.b.q0.header.view.SectionViewHolder;
import d.b.b.b.phone.listeners.CallMeClickListener;
import d.b.b.b.phone.listeners.CodeTextWatcher;
import d.b.b.b.phone.listeners.CountdownTask;
import d.b.b.b.phone.listeners.PhoneVerificationApi;
import d.b.b.b.phone.listeners.ResendClickListener;
import d.b.b.b.phone.listeners.StatusResponse;
import d.b.b.b.phone.listeners.VerifyClickListener;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.commons.phoneverification.viewmodel.PhoneVerificationViewModel;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.fragments.ZomatoFragment;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import retrofit2.Call;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public abstract class BasePhoneVerificationFragment extends ZomatoFragment {

    public View rootView;
    public ZUKButton retryButton;
    public ZUKButton ivrButton;
    public ZUKButton editPhoneButton;
    /**
     * Taken from the "verification_code" argument, defaulting to "".
     */
    public String otpCode = "";
    public String enteredOtp = "";
    public int requestId;
    public int resId;
    /**
     * Set in both onDestroyView and onDestroy.
     */
    public boolean isDestroyed = false;
    public ZEditTextFinal otpEditText;
    public boolean otpAutoFilled = false;
    /**
     * Set by the SMS receiver once a candidate of the right length has been placed in the field.
     */
    public boolean otpReceived = false;
    public boolean ivrVerification = false;
    public String phoneNumber = "";
    public String countryId = "";
    public String isdCode = "";
    public Timer countdownTimer;
    public TimerTask countdownTask;
    public Runnable retryRunnable;
    /**
     * The number of seconds the countdown starts from, shown on both the retry and call buttons.
     */
    public int resendSeconds = 30;
    /**
     * Wall-clock milliseconds at which polling last started; scheduleNextPoll stops posting 120000
     * ms after it.
     */
    public long requestStartTime = 0;
    public String title;
    public Handler handler;
    /**
     * Seconds since the epoch, recorded in onCreate.
     */
    public long startTime;
    /**
     * Expected OTP length, replaced by any non-zero "max_otp_length" argument.
     */
    public int otpLength = 4;

    public AppCompatActivity activity;
    public Bundle arguments;

    /**
     * The latest status call, set by OtpRequestRunnable and cancelled when polling restarts or the
     * view is destroyed.
     */
    public Call<StatusResponse> pendingCall;
    /**
     * Created lazily on the first startPolling call.
     */
    public PhoneVerificationApi service;
    public PhoneVerificationViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity or this cast throws; OtpRequestCallback further
        // casts it to BasePersonalDetailsActivity.
        activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = System.currentTimeMillis() / 1000;

        // A no-argument Handler binds to the looper of the calling thread, so runnables posted
        // during polling run on the thread that created the fragment.
        handler = new Handler();
        viewModel = new ViewModelProvider(this, new PhoneVerificationViewModelFactory()).get(PhoneVerificationViewModel.class);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        rootView = getView();

        arguments = getArguments();

        // Requires the fragment to have arguments; every read below dereferences the bundle
        // directly.
        requestId = arguments.getInt("verification_request_id", 0);
        otpCode = arguments.getString("verification_code", "");
        resId = arguments.getInt("res_id");
        ivrVerification = arguments.getBoolean("ivr_verification_flag");
        phoneNumber = arguments.getString("verfication_phone", "");
        countryId = arguments.getString("verification_country_id", "");
        title = arguments.getString("title");

        // A missing key reads as 0 and keeps the default of 4; for example, a value of 6 makes the
        // receiver look for 6-character candidates.
        int length = arguments.getInt("max_otp_length");
        if (length != 0) {
            otpLength = length;
        }

        // Registered here and unregistered in onDestroy using the same receiver instance.
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver,
                new IntentFilter("sms-phone-verification-message"));

        SectionViewHolder header = new SectionViewHolder(rootView.findViewById(R.id.header));
        header.titleView.setText(ResourceUtils.getString2(R.string.ui_kit_verification_prompt));
        header.subtitleView.setVisibility(View.GONE);


        otpEditText = (ZEditTextFinal) rootView.findViewById(R.id.zetf_enter_otp_4_digit);

        retryButton = (ZUKButton) rootView.findViewById(R.id.zukb_first_action);
        ivrButton = (ZUKButton) rootView.findViewById(R.id.zukb_second_action);
        editPhoneButton = (ZUKButton) rootView.findViewById(R.id.zukb_second_action_alternate);

        String pageDesc;
        // With no title, the description becomes the formatted verification message containing
        // phoneNumber.
        if(title == null || title.isEmpty()){
            pageDesc = getString(R.string.ui_kit_verification_code_message, phoneNumber);
        } else {
            pageDesc = title;
        }
        ((NitroTextView) rootView.findViewById(R.id.ntv_page_desc)).setText(pageDesc);

        // These labels use a fixed 30; startResendCountdown immediately relabels both buttons with
        // resendSeconds.
        retryButton.setButtonPrimaryText(ResourceUtils.getFormattedString(R.string.ui_kit_retry_in,
                30));
        ivrButton.setButtonPrimaryText(ResourceUtils.getFormattedString(R.string.ui_kit_call_in,
                30));
        editPhoneButton.setButtonPrimaryText(ResourceUtils.getString2(R.string.ui_kit_edit_phone_number));

        otpEditText.setTextWatcher(new CodeTextWatcher(this));

        retryButton.setOnClickListener(new ResendClickListener(this));

        ivrButton.setOnClickListener(new CallMeClickListener(this));

        editPhoneButton.setOnClickListener(new VerifyClickListener(this));
        // Focuses the OTP field, restarts input so the keyboard attaches to it, then toggles the
        // keyboard open.
        otpEditText.focusEditText();
        Activity hostActivity = activity;
        ZEditTextFinal zEditTextFinal = otpEditText;
        if ((hostActivity != null) && (zEditTextFinal != null)) {
            InputMethodManager imeManager = (InputMethodManager) hostActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imeManager != null) {
                imeManager.restartInput(zEditTextFinal);
            }
            KeyboardPaddingHelper.toggleKeyboard(hostActivity);
        }

        // The second action slot shows either the call-me button or the edit-phone button, never
        // both.
        if (ivrVerification) {
            ivrButton.setVisibility(View.VISIBLE);
            editPhoneButton.setVisibility(View.GONE);
        } else {
            ivrButton.setVisibility(View.GONE);
            editPhoneButton.setVisibility(View.VISIBLE);
        }

        // Runs now that rootView, the buttons and activity are all set, which its guard requires,
        // and before the subclass hooks.
        startResendCountdown();

        setupListeners();

        setupOtpUi();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Subclass hook that runs before the layout is inflated.
        setupLayout();
        View root = inflater.inflate(R.layout.zpayments_wallet_create, container, false);
        root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;

    }

    @Override
    public void onDestroy() {
        isDestroyed = true;
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).unregisterReceiver(mMessageReceiver);
        if (countdownTask != null)
            countdownTask.cancel();
        if (countdownTimer != null)
            countdownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        isDestroyed = true;
        // Removes every queued post, including a pending retryRunnable, so no further poll runs
        // once the view is gone.
        handler.removeCallbacksAndMessages(null);
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public boolean onBackPressed() {
        // Never consumes back, so the host activity handles the press.
        return false;
    }

    public abstract ArrayList<String> extractOtpCandidates(String msg);

    public abstract void setupOtpUi();

    public abstract void setupLayout();

    public abstract void setupListeners();

    public abstract void onSmsReceived();

    public abstract void onOtpEntered();

    public abstract void onResendRequested();

    public abstract void onCallRequested();

    public abstract void onVerificationFailed();

    /**
     * Reads "verification_message" from the broadcast extras; any exception, including missing
     * extras, is logged instead of thrown. onSmsReceived fires for every non-empty message before
     * any candidates are checked. For example, with otpLength 4 and candidates ["12", " 3456 "],
     * the second matches after trimming. enteredOtp keeps " 3456 ", while the field receives
     * "3456".
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String message = intent.getExtras().getString("verification_message");
                if (!TextUtils.isEmpty(message)) {
                    onSmsReceived();
                    final ArrayList<String> verificationOtps = extractOtpCandidates(message);
                    if (verificationOtps != null && verificationOtps.size() > 0) {
                        for (int i = 0; i < verificationOtps.size(); i++) {
                            if (verificationOtps.get(i).trim().length() == otpLength) {
                                otpReceived = true;
                                enteredOtp = verificationOtps.get(i);
                                otpEditText.setText(String.valueOf(enteredOtp).trim());
                                try {
                                    KeyboardPaddingHelper.hideSoftKeyboard(activity);
                                } catch (Exception e) {
                                    ZCrashLogger.logExceptionAsync(e);
                                }
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                ZCrashLogger.logExceptionAsync(e);
            }
        }
    };

    /**
     * Static entry point used by OtpRequestCallback to ask for the next poll.
     */
    public static void retryPolling(BasePhoneVerificationFragment fragment) {
        fragment.scheduleNextPoll();
    }

    /**
     * Clears queued posts, cancels any in-flight call and restarts the two-minute window. The
     * runnable is created only once, so the phone and countryId passed on later calls are ignored
     * while retryRunnable exists.
     */
    public void startPolling(String phone, String countryId) {
        handler.removeCallbacksAndMessages(null);
        if (service == null) {
            service = ApiClients.create(PhoneVerificationApi.class);
        }
        if (pendingCall != null) {
            pendingCall.cancel();
        }
        if (retryRunnable == null) {
            retryRunnable = new OtpRequestRunnable(this, phone, countryId);
        }
        requestStartTime = System.currentTimeMillis();
        scheduleNextPoll();
    }

    /**
     * Each poll is posted 5000 ms after the call. For example, if polling started at time t and a
     * response arrives at t+119000, one more poll is posted for t+124000; a response after
     * t+120000 schedules nothing.
     */
    public final void scheduleNextPoll() {
        long limit = requestStartTime + 120000L;
        long now = System.currentTimeMillis();
        if (now < limit) {
            handler.postDelayed(retryRunnable, 5000L);
        }
    }

    /**
     * Returns without doing anything until the activity, root view and both buttons exist. Any
     * earlier timer is cancelled so only one countdown runs. CountdownTask first runs immediately,
     * then every 1000 ms on the Timer's own background thread.
     */
    public final void startResendCountdown() {
        if ((activity == null) || (rootView == null) || (retryButton == null) || (ivrButton == null)) {
            return;
        }
        retryButton.setClickable(false);
        ivrButton.setClickable(false);

        retryButton.setEnabled(false);
        retryButton.setButtonPrimaryText(ResourceUtils.getFormattedString(R.string.ui_kit__retry_in, resendSeconds));
        ivrButton.setEnabled(false);
        ivrButton.setButtonPrimaryText(ResourceUtils.getFormattedString(R.string.ui_kit_call_in, resendSeconds));
        if (countdownTask != null)
            countdownTask.cancel();
        if (countdownTimer != null)
            countdownTimer.cancel();
        countdownTimer = new Timer();
        countdownTask = new CountdownTask(this);
        countdownTimer.scheduleAtFixedRate(countdownTask, 0, 1000);
    }


    /**
     * Builds a request from the values read out of the arguments in onActivityCreated, with resId
     * sent as a string, and sends it through the view model.
     */
    public void requestVerificationCall() {
        VerifyPhoneRequest verifyPhoneRequest = new VerifyPhoneRequest();
        verifyPhoneRequest.setVerificationType(isdCode);
        verifyPhoneRequest.setPhone(phoneNumber);
        verifyPhoneRequest.setCountryId(countryId);
        verifyPhoneRequest.setPackageName(getActivity() != null ? getActivity().getApplicationContext().getPackageName() : "");
        verifyPhoneRequest.setResId(String.valueOf(resId));
        viewModel.verifyPhone(verifyPhoneRequest);
    }
}
