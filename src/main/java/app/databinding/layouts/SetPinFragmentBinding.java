/*
 * Binds a PIN entry screen to a PinViewModel: the PIN field shows the pinDisplay text, uses
 * pinHint as its error and gets the model's text watcher, and the submit button is enabled by
 * isPinComplete. Observed LiveData changes arrive at onFieldChange and set bits in mDirtyFlags,
 * and executeBindings applies only the views whose bits are set. A submit tap runs
 * _internalCallbackOnClick, which checks the entered PIN and then starts an OTP request through
 * the model's repository, marking its otpResult as loading first.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding.AppStrings;
import app.pin.setup.OtpResendCallback;
import app.pin.setup.PinRepository;
import app.pin.setup.PinViewModel;
import app.pin.api.PinApiManager;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.ui.listeners.ClickListener;
import app.utils.StringUtils;

import com.zomato.commons.network.Resource;

import kotlin.text.StringsKt;

public class SetPinFragmentBinding extends PinBaseBinding implements ClickListener.ItemClickCallback {

    // views
    public final android.widget.LinearLayout rootLayout;
    public final com.zomato.ui.android.nitro.editText.ZEditTextFinal pinInput;
    public final com.zomato.ui.lib.atom.ZButton submitButton;
    // listeners
    public final android.view.View.OnClickListener mCallback11;

    public SetPinFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Three view slots and no id-only views; all three are bound below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private SetPinFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData: isPinComplete 0, pinHint 1, pinDisplay 2.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pinInput = (com.zomato.ui.android.nitro.editText.ZEditTextFinal) bindings[1];
        this.pinInput.setTag(null);
        this.submitButton = (com.zomato.ui.lib.atom.ZButton) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, and every apply mask below includes it, so the first pass
                // sets every view and attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (151 == variableId) {
            setViewModel((PinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PinViewModel ViewModel) {
        // The model is not registered as an observed field; bit 0x8 is set only here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> viewModelIsPinComplete = (MutableLiveData<?>) object;
                return onChangeViewModelIsPinComplete(fieldId);
            }
            case 1 : {
                MutableLiveData<?> viewModelPinHint = (MutableLiveData<?>) object;
                return onChangeViewModelPinHint(fieldId);
            }
            case 2 : {
                MutableLiveData<?> viewModelPinDisplay = (MutableLiveData<?>) object;
                return onChangeViewModelPinDisplay(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsPinComplete(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPinHint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPinDisplay(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits raised during this pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        android.text.TextWatcher viewModelPinTextWatcher = null;
        java.lang.String viewModelPinHintValue = null;
        java.lang.String viewModelPinDisplayValue = null;
        boolean viewModelIsPinCompleteValueSafeUnboxViewModelIsPinComplete = false;
        app.pin.setup.PinViewModel viewModel = mViewModel;

        // Masks pair each field bit with 0x8 (model) and 0x10 (initial bind): 0x19 for
        // isPinComplete, 0x1a for pinHint, 0x1c for pinDisplay, and 0x18 for the watcher, which is
        // a plain getter and never observed.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.isPinComplete
                    LiveData<Boolean> viewModelIsPinComplete = viewModel != null ? viewModel.isPinComplete() : null;
                    updateLiveDataRegistration(0, viewModelIsPinComplete);
                    // A null model or unset value unboxes to false, keeping the submit button
                    // disabled.
                    viewModelIsPinCompleteValueSafeUnboxViewModelIsPinComplete = ViewDataBinding.safeUnbox(viewModelIsPinComplete != null ? viewModelIsPinComplete.getValue() : null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.pinHint
                    LiveData<String> viewModelPinHint = viewModel != null ? viewModel.getPinHint() : null;
                    updateLiveDataRegistration(1, viewModelPinHint);
                    if (viewModelPinHint != null) {
                        viewModelPinHintValue = viewModelPinHint.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.pinDisplay
                    LiveData<String> viewModelPinDisplay = viewModel != null ? viewModel.getPinDisplay() : null;
                    updateLiveDataRegistration(2, viewModelPinDisplay);
                    if (viewModelPinDisplay != null) {
                        viewModelPinDisplayValue = viewModelPinDisplay.getValue();
                    }
                }
                // read viewModel.pinTextWatcher
                viewModelPinTextWatcher = ((dirtyFlags & 0x18L) != 0 && viewModel != null) ? viewModel.getPinTextWatcher() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.pinInput.setError(viewModelPinHintValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.pinInput.setTextWatcher(viewModelPinTextWatcher);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.pinInput.setText(viewModelPinDisplayValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.submitButton.setEnabled(viewModelIsPinCompleteValueSafeUnboxViewModelIsPinComplete);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        app.pin.setup.PinViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The repository's otpResult is read without observing it; a null value gives a null
            // status, which passes the loading check.
            Resource value = viewModel.getRepository().getOtpResult().getValue();
            // ignore clicks while a request is already loading
            if ((value != null ? value.status : null) != Resource.Status.LOADING) {
                String pin = viewModel.getEnteredPin();
                // A null or invalid PIN makes the tap do nothing, with no hint shown.
                if (pin != null && StringUtils.isValidPin(pin)) {
                    String currentPin = viewModel.getEnteredPin();
                    // A PIN that passes the validity check but starts with '0' is rejected: the
                    // message goes to pinHint, and the local field 1 registration turns it into
                    // the field's error on the next pass.
                    if (currentPin != null && StringsKt.first(currentPin) == '0') {
                        viewModel.getPinHint().setValue(ResourceUtils.getString(AppStrings.secret_pin_start_with_0_validation));
                    } else {
                        PinRepository repository = viewModel.getRepository();
                        // Set to loading before the call, so a second tap while the request runs
                        // is dropped by the LOADING check above.
                        repository.getOtpResult().setValue(Resource.loading());
                        PinApiManager apiManager = repository.getPinApiManager();
                        String userId = SharedPrefs.getString("fw_user_id", "");
                        // The user id comes from shared preferences with an empty default when
                        // absent; the callback is given the repository.
                        apiManager.requestOtp(userId, new OtpResendCallback(repository));
                    }
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPinComplete
        flag 1 (0x2L): viewModel.pinHint
        flag 2 (0x4L): viewModel.pinDisplay
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial bind
    flag mapping end*/
}
