package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.phoneverification.contract.PhoneVerificationViewState;

import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.lib.atom.ZOtpEditText;
import com.zomato.ui.lib.atom.ZProgressBar;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Base of the otp_verification_fragment binding (VerificationBinding): the views of the phone
 * entry screen that the binding writes to, and its view state.
 */
public abstract class VerificationBindingBase extends ViewDataBinding {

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
        super(bindingComponent, root, localFieldCount);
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
}
