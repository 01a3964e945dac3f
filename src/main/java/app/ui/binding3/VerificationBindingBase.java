package app.ui.binding3;

import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;

import app.phoneverification.contract.PhoneVerificationViewState;
import core.app.main.otp.view.contract.OtpScreenContract;

import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.lib.atom.ZOtpEditText;
import com.zomato.ui.lib.atom.ZProgressBar;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Base of the otp_verification_fragment binding (VerificationBinding): the views of the phone
 * entry screen that the binding writes to, and its view state. The OTP fragment reads the same layout's
 * binding as a PhoneVerificationBinding (the same ten views in the same order), so it is one.
 */
public abstract class VerificationBindingBase extends PhoneVerificationBinding {

    public final ZTextView titleText;
    public final LinearLayout resendContainer;
    public final ZTextView subtitleText;
    public final ZOtpEditText zOtpEditText;
    public final ZTextView hintText;
    public final ZTextView timerText;
    public final ZProgressBar progressBar;
    public final ZTextView errorText;
    public final ZUKButton countryButton;
    public final ZTextView verificationMsgText;

    public PhoneVerificationViewState viewModel;

    public VerificationBindingBase(Object bindingComponent, View root, int localFieldCount, ZTextView titleText,
                                   LinearLayout resendContainer, ZTextView subtitleText, ZOtpEditText zOtpEditText,
                                   ZTextView hintText, ZTextView timerText, ZProgressBar progressBar, ZTextView errorText,
                                   ZUKButton countryButton, ZTextView verificationMsgText) {
        super(bindingComponent, root, localFieldCount, titleText, resendContainer, subtitleText, zOtpEditText, hintText, timerText,
                progressBar, errorText, countryButton, verificationMsgText);
        this.titleText = titleText;
        this.resendContainer = resendContainer;
        this.subtitleText = subtitleText;
        this.zOtpEditText = zOtpEditText;
        this.hintText = hintText;
        this.timerText = timerText;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.countryButton = countryButton;
        this.verificationMsgText = verificationMsgText;
    }

    public abstract void setViewModel(PhoneVerificationViewState viewModel);

    /**
     * The OTP page's state (OtpScreenContract) is this binding's view state under other names: the code field's
     * watcher, the number (title), the error, the resend timer and the counts' visibilities are bound through it.
     */
    @Override
    public void setViewModel(OtpScreenContract viewModel) {
        mViewModel = viewModel;
        setViewModel(new PhoneVerificationViewState() {
            public LiveData<Integer> getCountryId() { return viewModel.getCallButtonVisibility(); }
            public LiveData<String> getPhoneNumber() { return viewModel.getAttemptsMessage(); }
            public LiveData<String> getTitle() { return viewModel.getTitle(); }
            public LiveData<String> getSubtitle() { return viewModel.getResendTimerText(); }
            public LiveData<String> getErrorMessage() { return viewModel.getErrorMessage(); }
            public LiveData<Integer> getInputColor() { return viewModel.getOtpVisibility(); }
            public LiveData<Boolean> getShowKeyboard() { return viewModel.getShowKeyboard(); }
            public LiveData<Boolean> isLoading() { return viewModel.isLoading(); }
            public LiveData<Boolean> getShowError() { return null; }
            public TextWatcher getPhoneTextWatcher() { return viewModel.getPhoneTextWatcher(); }
            public LiveData<Integer> getTimerSeconds() { return viewModel.getRetryVisibility(); }
            public LiveData<Integer> getResendCount() { return viewModel.getCallVisibility(); }
            public void clearInput() { viewModel.clearInput(); }
        });
    }
}
