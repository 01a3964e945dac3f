/*
 * Declares the view fields of the OTP layout and leaves setViewModel to a concrete subclass.
 * Unlike most of the other bases in this package, it offers no inflate or bind helper.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.lib.atom.ZOtpEditText;
import com.zomato.ui.lib.atom.ZProgressBar;
import com.zomato.ui.lib.atom.ZTextView;

import core.app.main.otp.view.contract.OtpScreenContract;

/**
 * Binding for the OTP entry screen of phone verification; it holds the OTP screen's state
 * (OtpScreenContract), which the screen sets through its viewModel property (setViewModel).
 */
public abstract class PhoneVerificationBinding extends ViewDataBinding {

    public OtpScreenContract mViewModel;
    public final ZTextView titleText;
    public final LinearLayout container;
    public final ZTextView helpText;
    public final ZOtpEditText otpInput;
    public final ZTextView resendText;
    public final ZTextView timerText;
    public final ZProgressBar progressBar;
    public final ZTextView errorText;
    public final ZUKButton submitButton;
    public final ZTextView footerText;

    /**
     * Ten views arrive in a fixed order (title, container, help text, OTP input, resend, timer,
     * progress bar, error, submit button, footer), and each is stored once in its final field, so
     * callers must pass them in this order.
     */
    public PhoneVerificationBinding(Object obj, View view, int i, ZTextView zTextView, LinearLayout linearLayout, ZTextView zTextView2, ZOtpEditText zOtpEditText,
                                    ZTextView zTextView3, ZTextView zTextView4, ZProgressBar zProgressBar, ZTextView zTextView5, ZUKButton zUKButton, ZTextView zTextView6) {
        super(obj, view, i);
        this.titleText = zTextView;
        this.container = linearLayout;
        this.helpText = zTextView2;
        this.otpInput = zOtpEditText;
        this.resendText = zTextView3;
        this.timerText = zTextView4;
        this.progressBar = zProgressBar;
        this.errorText = zTextView5;
        this.submitButton = zUKButton;
        this.footerText = zTextView6;
    }

    /**
     * Returns the field as last assigned, or null before any model is set.
     */
    public OtpScreenContract getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(OtpScreenContract otpScreenContract);
}
