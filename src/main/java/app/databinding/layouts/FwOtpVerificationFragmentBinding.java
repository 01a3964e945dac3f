/*
 * Binds the OTP layout's root, message, code input, timer and progress bar to OtpViewModel. Two
 * LiveData values are observed: local field 0 is timerText and field 1 is isLoading. onFieldChange
 * turns each into dirty bit 1 << field. executeBindings masks the flags to choose the views it
 * touches: the message and text watcher only change with the model or a full pass, while the timer
 * and the progress bar also follow their own LiveData.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.otp.OtpViewModel;

import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Binding of the canteen OTP screen (fw_otp_verification_fragment): the message, the code field
 * (its watcher from the view model), the resend countdown and the progress that isLoading shows.
 */
public class FwOtpVerificationFragmentBinding extends ViewDataBinding {

    public final ZTextView message;
    public final ZEditTextFinal otpInput;
    public final ZTextView timer;
    public final ProgressBar progress;

    @Nullable
    protected OtpViewModel mViewModel;

    // 0x1: viewModel.timerText, 0x2: viewModel.isLoading, 0x4: viewModel, 0x8: initial bind
    private long mDirtyFlags = -1L;

    public FwOtpVerificationFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by binding tags, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FwOtpVerificationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one for timerText and one for isLoading.
        super(bindingComponent, root, 2);
        ((View) bindings[0]).setTag(null);
        this.message = (ZTextView) bindings[1];
        this.message.setTag(null);
        this.otpInput = (ZEditTextFinal) bindings[2];
        this.otpInput.setTag(null);
        this.timer = (ZTextView) bindings[3];
        this.timer.setTag(null);
        this.progress = (ProgressBar) bindings[4];
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable OtpViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is part of the 0xC, 0xD and 0xE masks, so a new view model refreshes every
            // view.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Nullable
    public OtpViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted. A null clears the model, and any object of another type is
        // refused.
        if (variable == null || variable instanceof OtpViewModel) {
            setViewModel((OtpViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) on field 0 or 1 counts; anything else is ignored.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Field 0 sets 0x1, which is the timer, and field 1 sets 0x2, which is loading.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpViewModel viewModel = mViewModel;
        // Mask 0xC means the model or the initial bind. A timer tick alone (0x1) leaves the
        // message and the watcher untouched.
        if ((dirtyFlags & 0xCL) != 0) {
            this.message.setText(viewModel != null ? viewModel.getMessage() : null);
            this.otpInput.setTextWatcher(viewModel != null ? viewModel.getOtpTextWatcher() : null);
        }
        // Mask 0xD is timerText, model or initial. A tick sets the flags to 0x1, and 0x1 & 0xD is
        // nonzero while 0x1 & 0xE is 0, so only the timer is rebound.
        if ((dirtyFlags & 0xDL) != 0) {
            LiveData<String> timerText = viewModel != null ? viewModel.getTimerText() : null;
            // Re-registering follows the current LiveData; when the model is null, the old
            // observation is dropped.
            updateLiveDataRegistration(0, timerText);
            this.timer.setText(timerText != null ? timerText.getValue() : null);
        }
        if ((dirtyFlags & 0xEL) != 0) {
            LiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
            updateLiveDataRegistration(1, isLoading);
            // Only an actual Boolean.TRUE shows the bar; null, false or a missing LiveData hide it
            // with GONE.
            boolean loading = isLoading != null && Boolean.TRUE.equals(isLoading.getValue());
            this.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces earlier bits; 0x8 is in all three masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
