/*
 * Code-entry screen of the booking phone verification, built on BasePhoneVerificationFragment.
 * onOtpEntered replaces any earlier observer on the code-verification result, then sends the
 * entered code with the request id. That observer hides or shows the progress container according
 * to the status. On the first status, under a code condition, it ends the flow by saving the name
 * and phone in NitroBookVerificationActivity. onVerificationFailed and onCallRequested set isdCode
 * to a delivery mode and then call requestVerificationCall. The static helpers read the root view
 * and code, or set stateFlag.
 */
package com.zomato.android.book.nitro.verification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zomato.android.book.data.BookingItemModelData;
import com.zomato.android.book.viewmodels.BookingViewModel;
import com.zomato.commons.network.Resource;
import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment;

import app.booking.ResourceIds;
import app.booking.viewmodel.BookingViewModelFactory;
import app.booking.verification.PhoneVerificationObserver;
import app.verify.model.BaseResponse2;
import app.verify.model.CheckPhoneResponse;
import app.resources3.KeyboardPaddingHelper;
import d.b.b.b.phone.listeners.ProviderUpdater;

import java.util.ArrayList;

public class NitroBookPhoneVerificationFragment extends BasePhoneVerificationFragment {
    /** Set while a verification code request is out (the code-sent status), cleared on its result. */
    public boolean stateFlag;

    @Override
    public void setupLayout() {
    }

    @Override
    public void onSmsReceived() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void onVerificationFailed() {
        // isdCode is set to "call" here and to "sms" in onCallRequested, each time before
        // requestVerificationCall, so that call sees the new value.
        isdCode = "call";
        requestVerificationCall();
        ProviderUpdater.INSTANCE.installProvider(getActivity(), null);
    }

    @Override
    public void onCallRequested() {
        isdCode = "sms";
        requestVerificationCall();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phone-check results go to PhoneVerificationObserver only for as long as this fragment's
        // lifecycle allows.
        viewModel.getVerifyPhoneResult()
                 .observe(this, new PhoneVerificationObserver(this));
    }

    @Override
    public void onResendRequested() {

    }

    @Override
    public void setupOtpUi() {
        BookingItemModelData resData = (BookingItemModelData) arguments.getSerializable("res");
        AppCompatActivity fragmentActivity = activity;
        ViewModelProvider.Factory factory = new BookingViewModelFactory();
        // The provider is scoped to the host activity, so this is the same BookingViewModel
        // instance that any other user of that activity's provider gets.
        ViewModel model = new ViewModelProvider(fragmentActivity, factory).get(BookingViewModel.class);

        BookingViewModel bookingViewModel = (BookingViewModel) model;

    }

    @Override
    public void onOtpEntered() {
        // Called on every OTP entry, so the previous observer is removed before a new one is added.
        viewModel.getVerifyCodeResult().removeObservers(this);
        viewModel.getVerifyCodeResult()
                 .observe(this, new Observer<Resource>() {
                     @Override
                     public void onChanged(Resource resource) {
                         if (resource != null) {
                             // The data must be a CheckPhoneResponse or null for this cast to
                             // succeed; it is read through the base type only for its message.
                             BaseResponse2 response = (CheckPhoneResponse) resource.data;

                             // Branches on the position of the status in its enum
                             int ordinal = resource.status.ordinal();
                             // Ordinal 0 hides the progress container. The flow then finishes only
                             // when no code is held or the code arrived automatically.
                             if (ordinal == 0) {
                                 // getContentView and rootView return the same view, so the check
                                 // and the hide act on one container.
                                 if (NitroBookPhoneVerificationFragment.getContentView(NitroBookPhoneVerificationFragment.this).findViewById(ResourceIds.progress_bar_container).getVisibility() != View.GONE) {
                                     NitroBookPhoneVerificationFragment.this.rootView.findViewById(ResourceIds.progress_bar_container).setVisibility(View.GONE);
                                 }

                                 String otpCode = NitroBookPhoneVerificationFragment.this.otpCode;
                                 // For example, an otpCode of "   " trims to length 0 and
                                 // proceeds, while a typed "1234" with otpReceived false skips the
                                 // save.
                                 if (otpCode == null || otpCode.trim().length() < 1 || NitroBookPhoneVerificationFragment.this.otpReceived) {
                                     if (response != null) {
                                         String message = response.getMessage();
                                         if (!TextUtils.isEmpty(message)) {
                                             Toast.makeText(NitroBookPhoneVerificationFragment.this.activity, message, Toast.LENGTH_LONG).show();
                                         }
                                     }

                                     BasePhoneVerificationFragment fragment = NitroBookPhoneVerificationFragment.this;
                                     // The host must be NitroBookVerificationActivity for this
                                     // cast to succeed; no ClassCastException is caught here.
                                     NitroBookVerificationActivity verificationActivity = (NitroBookVerificationActivity) fragment.activity;
                                     String phoneNumber = fragment.phoneNumber;
                                     String countryId = fragment.countryId;
                                     verificationActivity.saveUserName();
                                     verificationActivity.savePhoneAndFinish(phoneNumber, countryId);
                                     KeyboardPaddingHelper.hideSoftKeyboard(NitroBookPhoneVerificationFragment.this.activity);
                                 }
                             } else if (ordinal == 1) {
                                 if (NitroBookPhoneVerificationFragment.getRootView(NitroBookPhoneVerificationFragment.this).findViewById(ResourceIds.progress_bar_container).getVisibility() != View.GONE) {
                                     NitroBookPhoneVerificationFragment.this.rootView.findViewById(ResourceIds.progress_bar_container).setVisibility(View.GONE);
                                 }

                                 if (response != null) {
                                     Toast.makeText(NitroBookPhoneVerificationFragment.this.activity, response.getMessage(), Toast.LENGTH_LONG).show();
                                 }
                             } else if (ordinal == 2) {
                                 if (NitroBookPhoneVerificationFragment.getOtpCode(NitroBookPhoneVerificationFragment.this) == null || NitroBookPhoneVerificationFragment.this.otpCode.trim().length() < 1 || NitroBookPhoneVerificationFragment.this.otpReceived) {
                                     NitroBookPhoneVerificationFragment.this.rootView.findViewById(ResourceIds.progress_bar_container).setVisibility(View.VISIBLE);
                                 }
                             }
                         }
                     }
                 });

        // Sent after the observer is registered, so its result reaches the new observer. requestId
        // goes as text, e.g. 57 becomes "57".
        viewModel.verifyCode(enteredOtp, String.valueOf(requestId));
    }

    @Override
    public ArrayList<String> extractOtpCandidates(String message) {
        return null;
    }

    @Override
    public boolean hasContent() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        // Hides the keyboard and returns false in every case.
        KeyboardPaddingHelper.hideSoftKeyboard(activity);
        return false;
    }

    /**
     * Returns the same rootView as getRootView.
     */
    public static View getContentView(NitroBookPhoneVerificationFragment nitroPhoneFragment) {
        return nitroPhoneFragment.rootView;
    }

    public static View getRootView(NitroBookPhoneVerificationFragment nitroPhoneFragment) {
        return nitroPhoneFragment.rootView;
    }

    public static String getOtpCode(NitroBookPhoneVerificationFragment nitroPhoneFragment) {
        return nitroPhoneFragment.otpCode;
    }

    /**
     * Each of the four setters stores the given value in stateFlag and returns it unchanged, e.g.
     * setStateFlag(f, true) sets true and returns true.
     */
    public static boolean setStateFlag(NitroBookPhoneVerificationFragment nitroPhoneFragment, boolean stateFlag) {
        nitroPhoneFragment.stateFlag = stateFlag;
        return stateFlag;
    }

    public static boolean updateStateFlag(NitroBookPhoneVerificationFragment nitroPhoneFragment, boolean stateFlag) {
        nitroPhoneFragment.stateFlag = stateFlag;
        return stateFlag;
    }

    public static boolean markStateFlag(NitroBookPhoneVerificationFragment nitroPhoneFragment, boolean stateFlag) {
        nitroPhoneFragment.stateFlag = stateFlag;
        return stateFlag;
    }

    public static boolean applyStateFlag(NitroBookPhoneVerificationFragment nitroPhoneFragment, boolean stateFlag) {
        nitroPhoneFragment.stateFlag = stateFlag;
        return stateFlag;
    }
}
