/*
 * Binds a phone verification view state to an OTP screen, covering title, subtitle, caption, error
 * text, hint color, progress bar, timer, resend area and a country button. The state exposes ten
 * LiveData values, and executeBindings registers each one as observable field 0 to 9. When a value
 * changes, onFieldChange receives its id, the matching onChange method sets one bit, and the
 * rebind touches only the views tied to that bit. Bit 0x400 marks a new view state and 0x800 a
 * full invalidate. Both appear in every mask, so either one refreshes all views.
 */
package app.ui.binding3;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.phoneverification.contract.PhoneVerificationViewState;
import app.view.click.ClickForwarder;

import com.application.zomato.R;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.lib.atom.ZOtpEditText;
import com.zomato.ui.lib.atom.ZProgressBar;
import com.zomato.ui.lib.atom.ZTextView;

public class VerificationBinding extends VerificationBindingBase implements ClickForwarder.Callback {

    /**
     * Maps the verification message text id to slot 11, which the constructor passes as the last
     * base argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bits of bindings that still have to be executed
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ZTextView captionText;
    @Nullable
    public final View.OnClickListener mCallback22;
    /**
     * Remembers the watcher added to the OTP field on the last bind, so the next bind can remove
     * it before adding another.
     */
    @Nullable
    private TextWatcher mOldPhoneTextWatcher;

    static {
        sViewsWithIds.put(R.id.verification_msg_text, 11);
    }

    public VerificationBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Twelve slots, indices 0 to 11, hold the root and the eleven views the constructor reads.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, null, sViewsWithIds));
    }

    private VerificationBinding(DataBindingComponent dataBindingComponent, View view, Object[] object) {
        // 10 is the number of observable fields, one for each LiveData that executeBindings
        // registers.
        super(dataBindingComponent, view, 10, (ZTextView) object[1], (LinearLayout) object[9], (ZTextView) object[6],
                (ZOtpEditText) object[2], (ZTextView) object[4], (ZTextView) object[3], (ZProgressBar) object[7],
                (ZTextView) object[10], (ZUKButton) object[5], (ZTextView) object[11]);
        this.subtitleText.setTag(null);
        this.resendContainer.setTag(null);
        this.timerText.setTag(null);
        this.mboundView0 = (ConstraintLayout) object[0];
        this.mboundView0.setTag(null);
        // The caption text belongs to this class rather than the base and is read from slot 8.
        this.captionText = (ZTextView) object[8];
        this.captionText.setTag(null);
        this.zOtpEditText.setTag(null);
        this.titleText.setTag(null);
        this.errorText.setTag(null);
        this.progressBar.setTag(null);
        this.hintText.setTag(null);
        this.countryButton.setTag(null);
        setRootTag(view);
        // This is the only forwarder, and _internalCallbackOnClick ignores its id, so every click
        // it forwards calls clearInput.
        this.mCallback22 = new ClickForwarder(this, 1);
        // Sets bit 0x800, so the first executeBindings registers all ten observers, binds every
        // view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // With no view state set, the click is dropped.
        if(viewModel == null) {
            return;
        }
        viewModel.clearInput();
    }

    @Override
    public void setViewModel(@Nullable PhoneVerificationViewState viewModel) {
        // The state object itself is not registered as observable. Its changes reach the views
        // only through its LiveData values or through a new setViewModel call.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x400 is in every read mask, so a new state re-reads and re-registers all ten
            // LiveData values. A null state registers null, which drops the earlier observers.
            this.mDirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // These ids match the updateLiveDataRegistration calls in executeBindings, and the
        // LiveData argument is used only for the cast.
        switch(n) {
            default: {
                return false;
            }
            case 9: {
                LiveData liveData = (LiveData) o;
                return this.onChangeViewModelShowError(n2);
            }
            case 8: {
                LiveData liveData = (LiveData) o;
                return this.onChangeViewModelSubtitle(n2);
            }
            case 7: {
                LiveData liveData = (LiveData) o;
                return this.onChangeViewModelIsLoading(n2);
            }
            case 6: {
                LiveData liveData = (LiveData) o;
                return this.onChangeViewModelTimerSeconds(n2);
            }
            case 5: {
                LiveData liveData = (LiveData) o;
                return this.onChangeViewModelErrorMessage(n2);
            }
            case 4: {
                LiveData liveData = (LiveData) o;
                return this.onChangeViewModelResendCount(n2);
            }
            case 3: {
                LiveData liveData = (LiveData) o;
                return this.onChangeViewModelTitle(n2);
            }
            case 2: {
                LiveData liveData = (LiveData) o;
                return this.onChangeViewModelInputColor(n2);
            }
            case 1: {
                LiveData liveData = (LiveData) o;
                return this.onChangeViewModelCountryId(n2);
            }
            case 0: {
                LiveData liveData = (LiveData) o;
                return this.onChangeViewModelPhoneNumber(n2);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x800, replacing pending bits. Because every mask includes it, a full rebind
            // follows.
            this.mDirtyFlags = 2048L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        if(151 == n) {
            this.setViewModel((PhoneVerificationViewState)o);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock keeps bits set by LiveData callbacks during this pass for
            // the next one.
            this.mDirtyFlags = 0L;
        }
        // Reading the field once makes every value in this pass come from the same state, even if
        // setViewModel replaces it meanwhile.
        PhoneVerificationViewState viewModel = this.viewModel;
        String phoneNumber;
        TextWatcher phoneTextWatcher;
        String errorMessage;
        int timerSeconds;
        String subtitle;
        int progressBarVisibility;
        int hintTextColor;
        int inputColor;
        int resendCount;
        String title;
        int countryId;
        // 0xFFF covers the ten field bits plus 0x400 and 0x800. When none of them is set, every
        // value keeps its default below and no apply mask matches.
        if((0xFFFL & dirtyFlags) != 0L) {
            // 0xC01 is the phone number bit plus 0xC00, and each value below follows the same
            // pattern: its own bit plus 0xC00.
            if((dirtyFlags & 0xC01L) != 0L) {
                LiveData<String> viewModelPhoneNumber;
                if(viewModel != null) {
                    viewModelPhoneNumber = viewModel.getPhoneNumber();
                }
                else {
                    viewModelPhoneNumber = null;
                }
                // Registering the LiveData, or null, keeps field 0 tied to the current state's
                // phone number. LiveData updates reach the binding only once it has a lifecycle
                // owner.
                this.updateLiveDataRegistration(0, viewModelPhoneNumber);
                if(viewModelPhoneNumber != null) {
                    phoneNumber = viewModelPhoneNumber.getValue();
                }
                else {
                    phoneNumber = null;
                }
            }
            else {
                phoneNumber = null;
            }
            if((dirtyFlags & 0xC02L) != 0L) {
                LiveData<Integer> viewModelCountryId;
                if(viewModel != null) {
                    viewModelCountryId = viewModel.getCountryId();
                }
                else {
                    viewModelCountryId = null;
                }
                this.updateLiveDataRegistration(1, viewModelCountryId);
                // safeUnbox turns a null value into 0, so an unset LiveData yields 0.
                countryId = ViewDataBinding.safeUnbox(viewModelCountryId != null ? viewModelCountryId.getValue() : null);
            }
            else {
                countryId = 0;
            }
            if((dirtyFlags & 0xC04L) != 0L) {
                LiveData<Integer> viewModelInputColor;
                if(viewModel != null) {
                    viewModelInputColor = viewModel.getInputColor();
                }
                else {
                    viewModelInputColor = null;
                }
                this.updateLiveDataRegistration(2, viewModelInputColor);
                inputColor = ViewDataBinding.safeUnbox(viewModelInputColor != null ? viewModelInputColor.getValue() : null);
            }
            else {
                inputColor = 0;
            }
            if((dirtyFlags & 0xC08L) != 0L) {
                LiveData<String> viewModelTitle;
                if(viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
                else {
                    viewModelTitle = null;
                }
                this.updateLiveDataRegistration(3, viewModelTitle);
                if(viewModelTitle != null) {
                    title = viewModelTitle.getValue();
                }
                else {
                    title = null;
                }
            }
            else {
                title = null;
            }
            if((dirtyFlags & 0xC10L) != 0L) {
                LiveData<Integer> viewModelResendCount;
                if(viewModel != null) {
                    viewModelResendCount = viewModel.getResendCount();
                }
                else {
                    viewModelResendCount = null;
                }
                this.updateLiveDataRegistration(4, viewModelResendCount);
                resendCount = ViewDataBinding.safeUnbox(viewModelResendCount != null ? viewModelResendCount.getValue() : null);
            }
            else {
                resendCount = 0;
            }
            // The text watcher is not LiveData, so it is read only on a new state or a full
            // invalidate and is never observed for changes.
            if((dirtyFlags & 0xC00L) != 0L && viewModel != null) {
                phoneTextWatcher = viewModel.getPhoneTextWatcher();
            }
            else {
                phoneTextWatcher = null;
            }
            if((dirtyFlags & 0xC20L) != 0L) {
                LiveData<String> viewModelErrorMessage;
                if(viewModel != null) {
                    viewModelErrorMessage = viewModel.getErrorMessage();
                }
                else {
                    viewModelErrorMessage = null;
                }
                this.updateLiveDataRegistration(5, viewModelErrorMessage);
                if(viewModelErrorMessage != null) {
                    errorMessage = viewModelErrorMessage.getValue();
                }
                else {
                    errorMessage = null;
                }
            }
            else {
                errorMessage = null;
            }
            if((dirtyFlags & 0xC40L) != 0L) {
                LiveData<Integer> viewModelTimerSeconds;
                if(viewModel != null) {
                    viewModelTimerSeconds = viewModel.getTimerSeconds();
                }
                else {
                    viewModelTimerSeconds = null;
                }
                this.updateLiveDataRegistration(6, viewModelTimerSeconds);
                timerSeconds = ViewDataBinding.safeUnbox(viewModelTimerSeconds != null ? viewModelTimerSeconds.getValue() : null);
            }
            else {
                timerSeconds = 0;
            }
            // Example: isLoading emits true, its callback sets 0x80, and 0x80 & 0xC80 is non-zero,
            // so this branch reads true and picks 0 (visible). With false it picks 4 (invisible).
            long loadingFlags = dirtyFlags & 0xC80L;
            if(loadingFlags != 0L) {
                LiveData<Boolean> viewModelIsLoading;
                if(viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
                else {
                    viewModelIsLoading = null;
                }
                this.updateLiveDataRegistration(7, viewModelIsLoading);
                // A null value unboxes to false, which hides the progress bar.
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                if(loadingFlags != 0L) {
                    dirtyFlags |= isLoading ? 32768L : 16384L;
                }
                // The progress bar stays in the layout but is hidden while not loading
                if(!isLoading) {
                    progressBarVisibility = 4;
                }
                else {
                    progressBarVisibility = 0;
                }
            }
            else {
                progressBarVisibility = 0;
            }
            // 0xD00 is the subtitle bit 0x100 plus 0xC00.
            if((dirtyFlags & 0xD00L) != 0L) {
                LiveData<String> viewModelSubtitle;
                if(viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                else {
                    viewModelSubtitle = null;
                }
                this.updateLiveDataRegistration(8, viewModelSubtitle);
                if(viewModelSubtitle != null) {
                    subtitle = viewModelSubtitle.getValue();
                }
                else {
                    subtitle = null;
                }
            }
            else {
                subtitle = null;
            }
            // 0xE00 is the show-error bit 0x200 plus 0xC00.
            long errorFlags = dirtyFlags & 0xE00L;
            if(errorFlags != 0L) {
                LiveData<Boolean> viewModelShowError;
                if(viewModel != null) {
                    viewModelShowError = viewModel.getShowError();
                }
                else {
                    viewModelShowError = null;
                }
                this.updateLiveDataRegistration(9, viewModelShowError);
                boolean showError = ViewDataBinding.safeUnbox(viewModelShowError != null ? viewModelShowError.getValue() : null);
                if(errorFlags != 0L) {
                    dirtyFlags |= showError ? 8192L : 4096L;
                }
                if(showError) {
                    // The hint is red while an error is shown and grey otherwise. Both colors are
                    // resolved from resources through the hint view's context.
                    hintTextColor = ViewDataBinding.getColorFromResource(this.hintText, R.color.sushi_red_500);
                }
                else {
                    hintTextColor = ViewDataBinding.getColorFromResource(this.hintText, R.color.sushi_grey_400);
                }
            }
            else {
                hintTextColor = 0;
            }
        }
        else {
            // These defaults are never applied, because every apply mask below is a subset of
            // 0xFFF and therefore fails.
            inputColor = 0;
            subtitle = null;
            progressBarVisibility = 0;
            phoneNumber = null;
            hintTextColor = 0;
            resendCount = 0;
            countryId = 0;
            title = null;
            phoneTextWatcher = null;
            errorMessage = null;
            timerSeconds = 0;
        }
        // Each view is written only when its own mask matches, so an unrelated LiveData change
        // leaves that view as it was.
        if((dirtyFlags & 0xD00L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if((dirtyFlags & 0xC10L) != 0L) {
            this.resendContainer.setVisibility(resendCount);
            this.captionText.setVisibility(resendCount);
        }
        if((dirtyFlags & 0xC40L) != 0L) {
            this.timerText.setVisibility(timerSeconds);
        }
        if((dirtyFlags & 0xC01L) != 0L) {
            TextViewBindingAdapter.setText(this.captionText, phoneNumber);
        }
        if((0xC00L & dirtyFlags) != 0L) {
            // Removing the previous watcher first stops the OTP field from running both the old
            // and the new one.
            if(this.mOldPhoneTextWatcher != null) {
                this.zOtpEditText.removeTextChangedListener(this.mOldPhoneTextWatcher);
            }
            // Null is stored as well, so a state without a watcher leaves the field with none
            // attached.
            this.mOldPhoneTextWatcher = phoneTextWatcher;
            if(phoneTextWatcher != null) {
                // Each new view model or full rebind replaces the listener added on the previous pass.
                this.zOtpEditText.addTextChangedListener(phoneTextWatcher);
            }
        }
        if((dirtyFlags & 0xC08L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if((dirtyFlags & 0xC04L) != 0L) {
            this.titleText.setVisibility(inputColor);
        }
        if((0xC20L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, errorMessage);
        }
        if((0xC80L & dirtyFlags) != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if((0xE00L & dirtyFlags) != 0L) {
            this.hintText.setTextColor(hintTextColor);
        }
        // Only a full invalidate attaches the listener. The forwarder reads the current state at
        // click time, so a new state needs no new listener.
        if((0x800L & dirtyFlags) != 0L) {
            this.countryButton.setOnClickListener(this.mCallback22);
        }
        if((dirtyFlags & 0xC02L) != 0L) {
            this.countryButton.setVisibility(countryId);
        }
    }

    /**
     * Field 7: bit 0x80 triggers the progress bar update under mask 0xC80. Each onChange method
     * below sets its bit only for property id 0 and returns false for any other id.
     */
    public final boolean onChangeViewModelIsLoading(final int n) {
        if(n != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x80L;
            return true;
        }
    }

    /**
     * Field 2: bit 0x4 feeds the update under mask 0xC04.
     */
    public final boolean onChangeViewModelInputColor(final int n) {
        if(n != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    /**
     * Field 0: bit 0x1 rebinds the caption text under mask 0xC01.
     */
    public final boolean onChangeViewModelPhoneNumber(final int n) {
        if(n != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    /**
     * Field 4: bit 0x10 reaches the resend container and the caption under mask 0xC10.
     */
    public final boolean onChangeViewModelResendCount(final int n) {
        if(n != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
            return true;
        }
    }

    /**
     * Field 8: bit 0x100 rebinds the subtitle under mask 0xD00.
     */
    public final boolean onChangeViewModelSubtitle(final int n) {
        if(n != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x100L;
            return true;
        }
    }

    /**
     * Field 9: bit 0x200 recomputes the hint color under mask 0xE00.
     */
    public final boolean onChangeViewModelShowError(final int n) {
        if(n != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x200L;
            return true;
        }
    }

    /**
     * Field 5: bit 0x20 rebinds the error text under mask 0xC20.
     */
    public final boolean onChangeViewModelErrorMessage(final int n) {
        if(n != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
            return true;
        }
    }

    /**
     * Field 1: bit 0x2 updates the country button under mask 0xC02.
     */
    public final boolean onChangeViewModelCountryId(final int n) {
        if(n != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    /**
     * Field 3: bit 0x8 rebinds the title text under mask 0xC08.
     */
    public final boolean onChangeViewModelTitle(final int n) {
        if(n != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Field 6: bit 0x40 updates the timer view under mask 0xC40.
     */
    public final boolean onChangeViewModelTimerSeconds(final int n) {
        if(n != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
            return true;
        }
    }
}
