/*
 * Binds a top-up wallet screen's views to a TopUpWalletViewModel. Each of twelve LiveData values
 * is observed under its own local field id 0-11, and a change sets bit 1<<id in mDirtyFlags. The
 * next executeBindings pass then refreshes only the views fed by that value. Bit 4096 marks a new
 * view model and bit 8192 a full invalidation, and both force every value to be reread. Clicks go
 * through ClickForwarder instances into _internalCallbackOnClick, which calls the view model, and
 * typed amount text flows back into its amount LiveData.
 */
package app.cardform.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.R;
import app.topupwallet.viewmodel.TopUpWalletViewModel;
import app.ui.click3.ClickForwarder;

import d.k.d.j.e.k.r0;

import payments.zomato.atoms.PaymentsButtonWithLoader;
import payments.zomato.baseui.atoms.buttons.PaymentsButton;
import payments.zomato.baseui.atoms.textviews.PaymentsTextView;
import payments.zomato.baseui.molecules.inputfields.PaymentsTextInputField;
import payments.zomato.molecules.PaymentsNoContentView;
import payments.zomato.paymentkit.topupwallet.viewmodel.SubmitButtonState;
import payments.zomato.ui.android.separatorNew.RenamedNitroZSeparator;

public class TopUpPaymentMethodBindingImpl extends TopUpPaymentMethodBinding implements ClickForwarder.ClickCallback {

    /**
     * Puts three layout ids at slots 15-17 of the 18-view array so mapBindings can find views that
     * have no binding expressions; executeBindings never updates them.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener forwards its construction-time id; the name suffixes are not those ids, e.g.
     * mCallback8 carries 1 and mCallback14 carries 7.
     */
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    /**
     * Created once in the constructor and attached to amountInputField only in a pass where bit
     * 8192 is set.
     */
    public InverseBindingListener inputFieldandroidTextAttrChanged;
    /**
     * Bits 0-11 mean the LiveData under that local field id changed, 4096 a new view model, 8192 a
     * full rebind; it is read and written only inside synchronized blocks.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_up_payment_method_top_separator, 15);
        sViewsWithIds.put(R.id.payment_method_title, 16);
        sViewsWithIds.put(R.id.top_up_payment_method_bottom_seperator, 17);
    }

    public TopUpPaymentMethodBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 18 is the size of the view array mapBindings fills from the layout; the private
        // constructor unpacks it.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, null, sViewsWithIds));
    }

    private TopUpPaymentMethodBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 12 is the number of local LiveData fields, ids 0-11 as registered in executeBindings;
        // each cast fixes which array slot becomes which superclass view, so changing an index
        // binds the wrong view.
        super(dataBindingComponent, view, 12, (FrameLayout) objArr[0], (PaymentsTextView) objArr[11], (PaymentsNoContentView) objArr[14], (Group) objArr[13], (PaymentsButton) objArr[9], (PaymentsTextView) objArr[8], (ImageView) objArr[10], (PaymentsTextView) objArr[7], (PaymentsTextView) objArr[16], (PaymentsButtonWithLoader) objArr[12], (PaymentsTextInputField) objArr[2], (PaymentsButton) objArr[3], (PaymentsButton) objArr[6], (PaymentsTextView) objArr[1], (RenamedNitroZSeparator) objArr[17], (RenamedNitroZSeparator) objArr[15], (PaymentsButton) objArr[4], (PaymentsButton) objArr[5]);
        // Two-way binding: pushes the typed amount back into the view model
        this.inputFieldandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Copies the field's current text into the view model's amount LiveData; with no
                // view model, or a null amount LiveData, the typed text is dropped.
                String text = r0.N1(TopUpPaymentMethodBindingImpl.this.amountInputField);
                TopUpWalletViewModel currentViewModel = TopUpPaymentMethodBindingImpl.this.mViewModel;
                boolean hasField = true;
                if (currentViewModel != null) {
                    MutableLiveData<String> mutableLiveData = currentViewModel.getAmountField();
                    if (mutableLiveData == null) {
                        hasField = false;
                    }
                    if (hasField) {
                        mutableLiveData.setValue(text);
                    }
                }
            }
        };
        // invalidateAll at the end of this constructor overwrites this with 8192.
        this.mDirtyFlags = -1;
        // mapBindings finds bound views by their layout tags; the tags are cleared once each view
        // has been found.
        this.descriptionView.setTag((Object) null);
        this.errorView.setTag((Object) null);
        this.selectedInstrumentGroup.setTag((Object) null);
        this.toggleButton.setTag((Object) null);
        this.instrumentSubtitleView.setTag((Object) null);
        this.instrumentImageView.setTag((Object) null);
        this.instrumentDisplayView.setTag((Object) null);
        this.submitButton.setTag((Object) null);
        this.amountInputField.setTag((Object) null);
        this.primaryOptionButton.setTag((Object) null);
        this.secondaryOptionButton.setTag((Object) null);
        this.minRechargeView.setTag((Object) null);
        this.footerButton.setTag((Object) null);
        this.tertiaryOptionButton.setTag((Object) null);
        this.rootContainer.setTag((Object) null);
        setRootTag(view);
        // Ids match the cases of _internalCallbackOnClick as wired in executeBindings: 1 primary,
        // 2 footer, 3 tertiary and 4 secondary option button, 5 toggle, 6 submit, 7 error-view
        // retry.
        this.mCallback12 = new ClickForwarder(this, 5);
        this.mCallback8 = new ClickForwarder(this, 1);
        this.mCallback10 = new ClickForwarder(this, 4);
        this.mCallback14 = new ClickForwarder(this, 7);
        this.mCallback9 = new ClickForwarder(this, 3);
        this.mCallback13 = new ClickForwarder(this, 6);
        this.mCallback11 = new ClickForwarder(this, 2);
        // Must come after every listener is created, because the first binding pass (bit 8192)
        // attaches them.
        invalidateAll();
    }

    /**
     * Handles local field id 5, the instrument subtitle text. Only property id 0 sets the bit (32
     * here); any other id returns false and triggers no rebind. The handlers below follow the same
     * pattern.
     */
    public final boolean onChangeButtonText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 7, instrument-selected; bit 128.
     */
    public final boolean onChangeCardEnabled(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 3, progress state; bit 8.
     */
    public final boolean onChangeEnabledState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 9, submit-enabled; bit 512.
     */
    public final boolean onChangeErrorCode(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 10, description; bit 1024.
     */
    public final boolean onChangeFooterText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 6, minimum recharge message; bit 64.
     */
    public final boolean onChangeHintText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 4, amount text; bit 16.
     */
    public final boolean onChangeInputText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 0, wallet request active; bit 1.
     */
    public final boolean onChangeLoadingState(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field id 8, instrument display text; bit 256.
     */
    public final boolean onChangeSubmitText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 2, submit button text; bit 4.
     */
    public final boolean onChangeSubtitleField(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 1, subtitle colour; bit 2.
     */
    public final boolean onChangeTitleText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field id 11, instrument image; bit 2048.
     */
    public final boolean onChangeViewStateLiveData(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Each case reads mViewModel at click time, so a click while no view model is set does
        // nothing.
        switch (i) {
            // Cases 1-4 pass the tapped option button's text to onAmountChanged.
            case 1: {
                TopUpWalletViewModel viewModel = this.mViewModel;
                if (viewModel != null && this.primaryOptionButton != null) {
                    this.primaryOptionButton.getText();
                    viewModel.onAmountChanged(this.primaryOptionButton.getText());
                    return;
                }
                return;
            }
            case 2: {
                TopUpWalletViewModel viewModel = this.mViewModel;
                if (viewModel != null && this.footerButton != null) {
                    this.footerButton.getText();
                    viewModel.onAmountChanged(this.footerButton.getText());
                    return;
                }
                return;
            }
            case 3: {
                TopUpWalletViewModel viewModel = this.mViewModel;
                if (viewModel != null && this.tertiaryOptionButton != null) {
                    this.tertiaryOptionButton.getText();
                    viewModel.onAmountChanged(this.tertiaryOptionButton.getText());
                    return;
                }
                return;
            }
            case 4: {
                TopUpWalletViewModel viewModel = this.mViewModel;
                if (viewModel != null && this.secondaryOptionButton != null) {
                    this.secondaryOptionButton.getText();
                    viewModel.onAmountChanged(this.secondaryOptionButton.getText());
                    return;
                }
                return;
            }
            // Toggle button: sets walletLoadingData to true.
            case 5: {
                TopUpWalletViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.walletLoadingData.setValue(true);
                    return;
                }
                return;
            }
            // Submit button: the current SubmitButtonState picks the action.
            case 6: {
                TopUpWalletViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    SubmitButtonState value = viewModel.getSubmitButtonStateData().getValue();
                    if (value != null) {
                        // Ordinals 0 and 1 both reach the walletLoadingData line, ordinal 2 sets
                        // submitActionData, and any higher ordinal does nothing. For example,
                        // ordinal 1 skips the ordinal != 1 branch and drops through to
                        // walletLoadingData.
                        int ordinal = value.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    return;
                                }
                                viewModel.submitActionData.setValue(true);
                                return;
                            }
                        }
                        viewModel.walletLoadingData.setValue(true);
                        return;
                    }
                    // A null submit state throws NullPointerException instead of being ignored.
                    kotlin.jvm.internal.Intrinsics.throwNpe();
                    throw null;
                }
                return;
            }
            // Error-view retry: sets the input-enabled LiveData to true.
            case 7: {
                TopUpWalletViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.getInputEnabled().setValue(true);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            return flags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; bit 8192 alone makes every mask in executeBindings match,
            // so any pending bits are covered anyway.
            this.mDirtyFlags = 8192;
        }
        requestRebind();
    }

    /**
     * i is the local field id passed to updateLiveDataRegistration and i2 the property id each
     * handler checks; ids outside 0-11 return false.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeLoadingState(i2);
            case 1:
                return onChangeTitleText(i2);
            case 3:
                return onChangeEnabledState(i2);
            case 4:
                return onChangeInputText(i2);
            case 5:
                return onChangeButtonText(i2);
            case 6:
                return onChangeHintText(i2);
            case 8:
                return onChangeSubmitText(i2);
            case 9:
                return onChangeErrorCode(i2);
            case 10:
                return onChangeFooterText(i2);
            case 11:
                return onChangeViewStateLiveData(i2);
            case 7:
                return onChangeCardEnabled(i2);
            case 2:
                return onChangeSubtitleField(i2);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(TopUpWalletViewModel topUpWalletViewModel) {
        // The field is set before the flag so the rebind below reads the new view model; bit 4096
        // makes every LiveData be reread and re-registered against it.
        this.mViewModel = topUpWalletViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 832 is accepted; other ids return false. A value that is not a
        // TopUpWalletViewModel throws ClassCastException.
        if (832 != i) {
            return false;
        }
        setViewModel((TopUpWalletViewModel) obj);
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean requestActive;
        String subtitleColor;
        String subtitleText;
        String submitText;
        Integer progressState;
        String amountText;
        String minRechargeText;
        boolean instrumentSelected;
        String displayText;
        boolean submitEnabled;
        String descriptionText;
        String imageUrl;
        // Flags are copied and cleared under one lock; a change arriving during this pass sets a
        // fresh bit and causes another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TopUpWalletViewModel topUpWalletViewModel = this.mViewModel;
        // 16383 covers bits 0-13; if none is set, no LiveData is read and every value keeps the
        // defaults in the else branch.
        if ((16383 & dirtyFlags) != 0) {
            // Each mask is 8192 | 4096 | the field's own bit, e.g. 12289 = 8192 + 4096 + 1 for id
            // 0. A new view model or full rebind therefore rereads everything, while a single
            // change rereads only its own value.
            if ((dirtyFlags & 12289) != 0) {
                LiveData<Boolean> requestActiveData = topUpWalletViewModel != null ? topUpWalletViewModel.getWalletRequestActive() : null;
                // Registration moves observation to the current view model's LiveData, or drops it
                // when that is null; safeUnbox turns a null Boolean into false.
                updateLiveDataRegistration(0, requestActiveData);
                requestActive = ViewDataBinding.safeUnbox(requestActiveData != null ? requestActiveData.getValue() : null);
            } else {
                requestActive = false;
            }
            // 12322 = 8192 + 4096 + 32 + 2, so subtitle colour (id 1) and subtitle text (id 5) are
            // reread together since both feed instrumentSubtitleView; a change to either refreshes
            // both.
            if ((dirtyFlags & 12322) != 0) {
                LiveData<String> subtitleColorData = topUpWalletViewModel != null ? topUpWalletViewModel.getSubtitleColor() : null;
                LiveData<String> subtitleData = topUpWalletViewModel != null ? topUpWalletViewModel.getInstrumentSubtitle() : null;
                updateLiveDataRegistration(1, subtitleColorData);
                updateLiveDataRegistration(5, subtitleData);
                subtitleColor = subtitleColorData != null ? subtitleColorData.getValue() : null;
                if (subtitleData != null) {
                    subtitleText = subtitleData.getValue();
                } else {
                    subtitleText = null;
                }
            } else {
                subtitleColor = null;
                subtitleText = null;
            }
            if ((dirtyFlags & 12292) != 0) {
                LiveData<String> submitTextData = topUpWalletViewModel != null ? topUpWalletViewModel.getSubmitButtonText() : null;
                updateLiveDataRegistration(2, submitTextData);
                if (submitTextData != null) {
                    submitText = submitTextData.getValue();
                } else {
                    submitText = null;
                }
            } else {
                submitText = null;
            }
            if ((dirtyFlags & 12296) != 0) {
                LiveData<Integer> progressStateData = topUpWalletViewModel != null ? topUpWalletViewModel.getProgressStateLive() : null;
                updateLiveDataRegistration(3, progressStateData);
                if (progressStateData != null) {
                    progressState = progressStateData.getValue();
                } else {
                    progressState = null;
                }
            } else {
                progressState = null;
            }
            if ((dirtyFlags & 12304) != 0) {
                LiveData<String> amountData = topUpWalletViewModel != null ? topUpWalletViewModel.getAmountField() : null;
                updateLiveDataRegistration(4, amountData);
                if (amountData != null) {
                    amountText = amountData.getValue();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }
            if ((dirtyFlags & 12352) != 0) {
                LiveData<String> minRechargeData = topUpWalletViewModel != null ? topUpWalletViewModel.getMinRechargeMessageLive() : null;
                updateLiveDataRegistration(6, minRechargeData);
                if (minRechargeData != null) {
                    minRechargeText = minRechargeData.getValue();
                } else {
                    minRechargeText = null;
                }
            } else {
                minRechargeText = null;
            }
            if ((12416 & dirtyFlags) != 0) {
                LiveData<Boolean> instrumentSelectedData = topUpWalletViewModel != null ? topUpWalletViewModel.getInstrumentSelectedLive() : null;
                updateLiveDataRegistration(7, instrumentSelectedData);
                instrumentSelected = ViewDataBinding.safeUnbox(instrumentSelectedData != null ? instrumentSelectedData.getValue() : null);
            }
            else
            {
                instrumentSelected = false;
            }
            if ((12544 & dirtyFlags) != 0) {
                LiveData<String> displayData = topUpWalletViewModel != null ? topUpWalletViewModel.getInstrumentDisplay() : null;
                updateLiveDataRegistration(8, displayData);
                if (displayData != null) {
                    displayText = displayData.getValue();
                } else {
                    displayText = null;
                }
            } else {
                displayText = null;
            }
            if ((12800 & dirtyFlags) != 0) {
                LiveData<Boolean> submitEnabledData = topUpWalletViewModel != null ? topUpWalletViewModel.getSubmitEnabled() : null;
                updateLiveDataRegistration(9, submitEnabledData);
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
            }
            else
            {
                submitEnabled = false;
            }
            if ((13312 & dirtyFlags) != 0) {
                LiveData<String> descriptionData = topUpWalletViewModel != null ? topUpWalletViewModel.getDescription() : null;
                updateLiveDataRegistration(10, descriptionData);
                if (descriptionData != null) {
                    descriptionText = descriptionData.getValue();
                } else {
                    descriptionText = null;
                }
            } else {
                descriptionText = null;
            }
            if ((14336 & dirtyFlags) != 0) {
                LiveData<String> imageData = topUpWalletViewModel != null ? topUpWalletViewModel.getInstrumentImage() : null;
                updateLiveDataRegistration(11, imageData);
                if (imageData != null) {
                    imageUrl = imageData.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
        } else {
            // These defaults only satisfy definite assignment; every view update below is gated by
            // the same bits, so none of them runs.
            submitEnabled = false;
            descriptionText = null;
            imageUrl = null;
            requestActive = false;
            subtitleColor = null;
            minRechargeText = null;
            instrumentSelected = false;
            subtitleText = null;
            displayText = null;
            progressState = null;
            amountText = null;
            submitText = null;
        }
        if ((dirtyFlags & 13312) != 0) {
            r0.m4(this.descriptionView, descriptionText, null);
        }
        if ((dirtyFlags & 12296) != 0) {
            // safeUnbox yields 0 for a null progress state.
            app.ui.util2.r0.F4(this.errorView, ViewDataBinding.safeUnbox(progressState));
        }
        // Listeners are attached only on a full rebind, not on a view model swap; they read
        // mViewModel on each click, so they need no reattaching.
        if ((dirtyFlags & 8192) != 0) {
            this.errorView.setRetryClickListener(this.mCallback14);
            this.toggleButton.setOnClickListener(this.mCallback12);
            r0.S2(this.submitButton, this.mCallback13);
            r0.p4(this.amountInputField, this.inputFieldandroidTextAttrChanged);
            this.primaryOptionButton.setOnClickListener(this.mCallback8);
            this.secondaryOptionButton.setOnClickListener(this.mCallback10);
            this.footerButton.setOnClickListener(this.mCallback11);
            this.tertiaryOptionButton.setOnClickListener(this.mCallback9);
        }
        if ((dirtyFlags & 12416) != 0) {
            // false, including a null view model or value, hides the group with GONE.
            this.selectedInstrumentGroup.setVisibility(instrumentSelected ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 12322) != 0) {
            r0.m4(this.instrumentSubtitleView, subtitleText, subtitleColor);
        }
        if ((dirtyFlags & 14336) != 0) {
            r0.O3(this.instrumentImageView, imageUrl);
        }
        if ((dirtyFlags & 12544) != 0) {
            r0.m4(this.instrumentDisplayView, displayText, null);
        }
        if ((dirtyFlags & 12800) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 12292) != 0) {
            this.submitButton.setText(submitText);
        }
        // The loader follows the wallet-request-active value; a null submitButton throws instead
        // of being skipped.
        if ((dirtyFlags & 12289) != 0) {
            PaymentsButtonWithLoader paymentsButtonWithLoader = this.submitButton;
            if (paymentsButtonWithLoader != null) {
                paymentsButtonWithLoader.setLoading(requestActive);
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("$this$buttonLoader");
                throw null;
            }
        }
        if ((dirtyFlags & 12304) != 0) {
            // View model text is pushed into the field here; typed text goes the other way through
            // inputFieldandroidTextAttrChanged.
            r0.h4(this.amountInputField, amountText);
        }
        if ((dirtyFlags & 12352) != 0) {
            r0.m4(this.minRechargeView, minRechargeText, null);
        }
    }
}
