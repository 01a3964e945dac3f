/*
 * Binds a phone verification form's LiveData state to its phone and email inputs, its submit
 * button and an overlay view, and forwards two click sources to the PhoneVerificationControls
 * object. setFormVM sets the model bit, and each of four LiveData slots has its own change
 * callback that sets one bit. executeBindings reads, registers and applies only the values whose
 * bits are set. Because executeBindings registers whatever LiveData the current model returns,
 * replacing the model moves observation to the new model's LiveData objects.
 */
package app.ui.binding3;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.phoneverification.contract.PhoneVerificationControls;
import app.view.click.ClickForwarder;

import com.application.zomato.R;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.nitro.editText.IsdEditText;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the phone verification form to PhoneVerificationControls. Dirty bits: 0x1 progress
 * visibility, 0x2 overlay data, 0x4 button enabled, 0x8 country code selection, 0x10 the formVM
 * reference, and 0x20 a full invalidation.
 */
public class PhoneVerificationBinding2 extends IsdEditTextFormBinding implements ClickForwarder.Callback {

    /**
     * Forwards source id 2, which the submit button uses to call dismissOverlay.
     * primaryClickListener below forwards id 1, which the phone input uses to call onBackClicked.
     */
    public final View.OnClickListener secondaryClickListener;
    public final View.OnClickListener primaryClickListener;
    public long dirtyFlags = -1L;
    public final CyraVio cyraVio;
    /**
     * Maps the layout ids of untagged views to array slots 5 to 12 so mapBindings can place them;
     * the constructor's fixed indexes depend on these numbers.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.phone_intro_msg, 5);
        viewIdMap.put(R.id.phone, 6);
        viewIdMap.put(R.id.info_container, 7);
        viewIdMap.put(R.id.info_icon, 8);
        viewIdMap.put(R.id.info_msg, 9);
        viewIdMap.put(R.id.terms_container_layout, 10);
        viewIdMap.put(R.id.terms_checkbox, 11);
        viewIdMap.put(R.id.terms_container, 12);
    }

    public PhoneVerificationBinding2(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: 0 to 4 come from tagged views and 5 to 12 from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private PhoneVerificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData registration slots that executeBindings uses (0 to 3).
        super(bindingComponent, root, 4, (FrameLayout) bindings[0], (IsdEditText) bindings[1], (ZEditTextFinal) bindings[2], (LinearLayout) bindings[7], (ZIconFontTextView) bindings[8], (ZTextView) bindings[9], (LinearLayout) bindings[6], (ZTextView) bindings[5], (ZUKButton) bindings[3], (CheckBox) bindings[11], (ZTextView) bindings[12], (LinearLayout) bindings[10]);
        this.frameLayout.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        // The overlay view in slot 4 is not passed to the base class, so this binding keeps it in
        // its own field.
        this.cyraVio = (CyraVio) bindings[4];
        this.cyraVio.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        this.secondaryClickListener = new ClickForwarder(this, 2);
        this.primaryClickListener = new ClickForwarder(this, 1);
        // Sets only bit 0x20, which every mask in executeBindings includes, so the first pass
        // reads every value and attaches both click listeners.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        if (sourceId == 1) {
            PhoneVerificationControls formVMNotNull = this.mFormVM;
            boolean androidxDatabindingViewDataBindingSafeUnboxFormVMNotNull1 = formVMNotNull != null;
            if (androidxDatabindingViewDataBindingSafeUnboxFormVMNotNull1) {
                formVMNotNull.onBackClicked();
                return;
            }
        } else {
            if (sourceId == 2) {
                PhoneVerificationControls formVMNotNull = this.mFormVM;
                boolean androidxDatabindingViewDataBindingSafeUnboxFormVMNotNull2 = formVMNotNull != null;
                if (androidxDatabindingViewDataBindingSafeUnboxFormVMNotNull2) {
                    formVMNotNull.dismissOverlay();
                    return;
                }
            }
        }
    }

    @Override
    public void setFormVM(PhoneVerificationControls formVM) {
        // Only the reference is stored here, not registered. Its LiveData members are registered
        // when executeBindings reads them.
        this.mFormVM = formVM;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Slot 3 callback for the country code selection: it reacts only to field id 0, sets bit 0x8
     * and returns true so a rebind is scheduled. The next two callbacks follow the same pattern
     * for their own bits.
     */
    public final boolean onSelectedInfoChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }

    public final boolean onOverlayDataChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    public final boolean onEnabledChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Pair androidxDatabindingViewDataBindingSafeUnboxTertiaryValue3 = null;
        TextWatcher finalSubtitleValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxFormVMButtonEnabledValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFormVMProgressVisibilityValue = false;
        // Copies and clears the flags under the lock, so changes arriving during the pass set
        // fresh bits and are picked up by a later pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PhoneVerificationControls formVM = this.mFormVM;
        CyraVioData formVMOverlayDataValue = null;
        LiveData<Pair<Integer, String>> formVMCountryCodeSelection = null;
        // 0x3F covers all six bits. Each inner mask pairs one LiveData bit with 0x10 and 0x20, so
        // a new model or a full invalidation reloads every value. For example, a button-enabled
        // change sets only 0x4, so only the 0x34 block runs.
        if ((dirtyFlags & 0x3FL) != 0) {
            LiveData<com.zomato.ui.android.overlay.CyraVioData> formVMOverlayData = null;
            LiveData<Boolean> formVMProgressVisibility = null;
            if ((dirtyFlags & 0x31L) != 0) {
                if (formVM != null) {
                    formVMProgressVisibility = formVM.getProgressVisibility();
                }
                // Registration runs even when formVM is null. A null LiveData removes the observer
                // from slot 0, so a previous model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, formVMProgressVisibility);
                // safeUnbox turns a null Boolean (no model, or no value yet) into false.
                androidxDatabindingViewDataBindingSafeUnboxFormVMProgressVisibilityValue = ViewDataBinding.safeUnbox(formVMProgressVisibility != null ? (Boolean) formVMProgressVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (formVM != null) {
                    formVMOverlayData = formVM.getOverlayData();
                }
                updateLiveDataRegistration(1, formVMOverlayData);
                if (formVMOverlayData != null) {
                    formVMOverlayDataValue = formVMOverlayData.getValue();
                }
            }
            // The text watcher is not LiveData, so it is refreshed only when the model reference
            // changes or on a full invalidation.
            if (((dirtyFlags & 0x30L) != 0) && (formVM != null)) {
                finalSubtitleValue = formVM.getOtpTextWatcher();
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> formVMButtonEnabled = null;
                if (formVM != null) {
                    formVMButtonEnabled = formVM.getButtonEnabled();
                }
                updateLiveDataRegistration(2, formVMButtonEnabled);
                androidxDatabindingViewDataBindingSafeUnboxFormVMButtonEnabledValue1 = ViewDataBinding.safeUnbox(formVMButtonEnabled != null ? (Boolean) formVMButtonEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (formVM != null) {
                    formVMCountryCodeSelection = formVM.getCountryCodeSelection();
                }
                updateLiveDataRegistration(3, formVMCountryCodeSelection);
                if (formVMCountryCodeSelection != null) {
                    androidxDatabindingViewDataBindingSafeUnboxTertiaryValue3 = formVMCountryCodeSelection.getValue();
                }
            }
        }
        // Listeners depend on no model data, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.phoneInput.setOnClickListener(this.primaryClickListener);
            this.submitButton.setOnClickListener(this.secondaryClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Inlined country-code binding adapter: applies the selected (code, name) pair to the phone input.
            IsdEditText phoneInput = this.phoneInput;
            // A null pair, from no model or a LiveData with no value yet, goes to
            // checkNotNullParameter and ends in an exception. The selection must therefore hold a
            // value whenever bits 0x8, 0x10 or 0x20 are set.
            if (androidxDatabindingViewDataBindingSafeUnboxTertiaryValue3 == null) {
                Intrinsics.checkNotNullParameter(androidxDatabindingViewDataBindingSafeUnboxTertiaryValue3, "selectedInfo");
                throw null;
            }
            if (phoneInput != null) {
                // The pair's first element is read as a Number and converted to int, and its
                // second is read as a String.
                phoneInput.setCountry(((Number) androidxDatabindingViewDataBindingSafeUnboxTertiaryValue3.getFirst()).intValue(), (String) androidxDatabindingViewDataBindingSafeUnboxTertiaryValue3.getSecond(), true);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.emailInput.setTextWatcher(finalSubtitleValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The overlay value is passed even when it is null, that is, when there is no model or
            // no value yet.
            CyraVio.applyItem(this.cyraVio, formVMOverlayDataValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The progress flag drives the button's loading state rather than a separate view.
            this.submitButton.setLoading(androidxDatabindingViewDataBindingSafeUnboxFormVMProgressVisibilityValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.submitButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxFormVMButtonEnabledValue1);
        }
    }

    /**
     * Slot 0 callback for progress visibility: it sets bit 0x1 only for field id 0.
     */
    public final boolean onVisibilityChanged(int androidxDatabindingViewDataBindingSafeUnboxPos) {
        if (androidxDatabindingViewDataBindingSafeUnboxPos != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces any pending bits; 0x20 alone passes every mask, so nothing is
            // lost.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; the casts
        // are never used, and only fieldId is passed on.
        boolean result = false;
        switch(localFieldId) {
            case 0: {
                MutableLiveData androidxDatabindingViewDataBindingSafeUnboxFormVMProgressVisibility = (MutableLiveData)object;

                result = onVisibilityChanged(fieldId);
                break;
            }
            case 1: {
                LiveData formVMOverlayData = (LiveData) object;

                result = onOverlayDataChanged(fieldId);
                break;
            }
            case 2: {
                MutableLiveData androidxDatabindingViewDataBindingSafeUnboxFormVMButtonEnabled = (MutableLiveData)object;

                result = onEnabledChanged(fieldId);
                break;
            }
            case 3: {
                MutableLiveData androidxDatabindingViewDataBindingSafeUnboxFormVMCountryCodeSelection = (MutableLiveData) object;

                result = onSelectedInfoChanged(fieldId);
                break;
            }
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 151 is the same id that setFormVM passes to notifyPropertyChanged; any other id returns
        // false.
        boolean handled = true;
        switch(variableId) {
            case 151: {
                this.setFormVM((PhoneVerificationControls)variable);
                break;
            }
            default: {
                handled = false;
            }
        }
        return handled;
    }
}
