/*
 * Binds a CVV re-entry form to a CardRecacheViewModel. Five live data values from the view model
 * drive the input text, its length limit, the title text and the submit button's enabled and
 * loading states. Each change is recorded as a bit in dirtyFlags, and executeBindings later
 * snapshots those bits and updates only the views whose bits are set. Edits in the input flow back
 * into the view model's mutable CVV through textChangeListener. A submit click goes through
 * ClickForwarder to _internalCallbackOnClick, which sends a recache request through the view
 * model's repository.
 */
package app.cardform.ui;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cardform.model.CardRecacheRequest;
import app.cardform.viewmodel.CardEditCallback;
import app.cardform.viewmodel.CardEditRepository;
import app.cardform.viewmodel.CardRecacheViewModel;
import app.ui.click3.ClickForwarder;
import app.ui.click3.ClickForwarder.ClickCallback;

import com.google.android.material.textfield.TextInputLayout;

import d.k.d.j.e.k.r0;

import payments.zomato.atoms.PaymentsButtonWithLoader;
import payments.zomato.baseui.atoms.textviews.PaymentsTextView;
import payments.zomato.baseui.molecules.inputfields.PaymentsTextInputField;
import payments.zomato.network.Resource;

public class CardInputBinding extends PaymentMethodBindingBase implements ClickCallback {
    /**
     * Forwards submit clicks to _internalCallbackOnClick with id 1, and is attached to the button
     * only on a full rebind.
     */
    public final View.OnClickListener buttonClickListener;
    // Bits 1 to 16 track the view model's live data, 32 the view model itself, 64 a full rebind.
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    /**
     * Inverse-binding listener that copies input edits into the view model's mutable CVV, and is
     * attached only on a full rebind.
     */
    public InverseBindingListener textChangeListener;

    public CardInputBinding(DataBindingComponent dataBindingComponent, View root) {
        // 4 is the number of views mapped from the root: index 0 is the root layout, 1 the title,
        // 2 the input field and 3 the submit button.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, null, null));
    }

    private CardInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, one slot for each live data value registered in
        // executeBindings as slots 0 to 4.
        super(bindingComponent, root, 5, (PaymentsTextInputField) bindings[2], (PaymentsTextView) bindings[1], (PaymentsButtonWithLoader) bindings[3]);
        this.textChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Runs when the input changes and stores the string obtained for the field in the
                // mutable CVV, dropping it when either the view model or that live data is null;
                // because that live data is observed in slot 2, setting it marks bit 4 and the
                // next pass writes the same text back.
                String textString = r0.N1(CardInputBinding.this.inputField);
                CardRecacheViewModel inputViewModel = CardInputBinding.this.paymentViewModel;
                if (inputViewModel != null) {
                    MutableLiveData<String> mutableLiveData = inputViewModel.getMutableCvv();
                    if (mutableLiveData != null) {
                        mutableLiveData.setValue(textString);
                    }
                }
            }
        };
        this.dirtyFlags = -1;
        this.inputField.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.submitButtonWithLoader.setTag(null);
        setRootTag(root);
        this.buttonClickListener = new ClickForwarder(this, 1);
        // Sets dirtyFlags to exactly 64 and requests a rebind; since every mask in executeBindings
        // includes 64, the first pass attaches both listeners and reads all five live data values.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 835 is the only variable id accepted, and its value is taken as the view model;
        // returning false for any other id tells the caller this binding does not use it.
        if (835 != variableId) {
            return false;
        }
        setViewModel((CardRecacheViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(CardRecacheViewModel inputViewModel) {
        this.paymentViewModel = inputViewModel;
        // Bit 32 is part of every per-value mask (97 to 112), so a new view model makes the next
        // pass re-read and re-register all five live data values.
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a live data bit set through onFieldChange, means
            // executeBindings still has work to do.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        // Flags are read and cleared under the lock, so a change that arrives during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardRecacheViewModel inputViewModel = this.paymentViewModel;
        // These defaults stand when the view model or a live data is null: not loading, no title
        // or text, button disabled, length 0.
        boolean isLoadingValue = false;
        String titleTextValue = null;
        String inputFieldValue = null;
        boolean isButtonEnabledValue = false;
        int maxLengthValue = 0;
        // 127 covers all seven bits, and each inner mask is 64 | 32 | one value bit; for example
        // 97 = 64 + 32 + 1, so loading is re-read only on a full rebind, a new view model or a
        // change in slot 0.
        if ((j & 127) != 0) {
            if ((j & 97) != 0) {
                LiveData<Boolean> loading = inputViewModel != null ? inputViewModel.getLoading() : null;
                // Registering in slot 0 makes a later change to this live data call onFieldChange
                // with localFieldId 0, and a null live data leaves the slot without an observer.
                updateLiveDataRegistration(0, loading);
                isLoadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            }
            if ((j & 98) != 0) {
                LiveData<String> titleText = inputViewModel != null ? inputViewModel.getMessage() : null;
                updateLiveDataRegistration(1, titleText);
                if (titleText != null) {
                    titleTextValue = titleText.getValue();
                }
            }
            if ((j & 100) != 0) {
                LiveData<String> inputText = inputViewModel != null ? inputViewModel.getMutableCvv() : null;
                updateLiveDataRegistration(2, inputText);
                if (inputText != null) {
                    inputFieldValue = inputText.getValue();
                }
            }
            if ((j & 104) != 0) {
                LiveData<Boolean> isButtonEnabled = inputViewModel != null ? inputViewModel.getCvvValid() : null;
                updateLiveDataRegistration(3, isButtonEnabled);
                isButtonEnabledValue = ViewDataBinding.safeUnbox(isButtonEnabled != null ? isButtonEnabled.getValue() : null);
            }
            if ((j & 112) != 0) {
                LiveData<Integer> maxLength = inputViewModel != null ? inputViewModel.getCvvLength() : null;
                updateLiveDataRegistration(4, maxLength);
                // safeUnbox turns a null Integer into 0, the same value used when there is no view
                // model.
                maxLengthValue = ViewDataBinding.safeUnbox(maxLength != null ? maxLength.getValue() : null);
            }
        }
        if ((j & 100) != 0) {
            r0.h4(this.inputField, inputFieldValue);
        }
        // Listeners are attached only when bit 64 is set, which happens on the first pass and
        // after invalidateAll, never on ordinary value changes.
        if ((j & 64) != 0) {
            r0.p4(this.inputField, this.textChangeListener);
            r0.S2(this.submitButtonWithLoader, this.buttonClickListener);
        }
        if ((j & 112) != 0) {
            TextInputLayout inputLayout = this.inputField;
            // getEditText is null when the layout holds no EditText, and the length limit is then
            // skipped.
            EditText editText = inputLayout.getEditText();
            if (editText != null) {
                // The new array replaces every existing filter on the EditText; with
                // maxLengthValue 0, from a missing view model or a null length, the LengthFilter
                // accepts no characters.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLengthValue)});
            }
        }
        if ((j & 98) != 0) {
            r0.m4(this.titleView, titleTextValue, null);
        }
        if ((j & 104) != 0) {
            this.submitButtonWithLoader.setEnabled(isButtonEnabledValue);
        }
        if ((j & 97) != 0) {
            this.submitButtonWithLoader.setLoading(isLoadingValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Like the four onChange methods below, this handles only fieldId 0; it sets bit 1 for the
     * loading state and returns true so a rebind is requested.
     */
    public final boolean onChangeLoadingState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTitleText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeInputText(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeButtonEnabled(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeMaxLength(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n: slot 0 is loading (1), 1 title (2), 2 CVV text (4), 3 button
        // enabled (8) and 4 max length (16); any other slot returns false and marks nothing.
        if (localFieldId == 0) {
            return onChangeLoadingState(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeTitleText(fieldId);
        }
        if (localFieldId == 2) {
            return onChangeInputText(fieldId);
        }
        if (localFieldId == 3) {
            return onChangeButtonEnabled(fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onChangeMaxLength(fieldId);
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // With no view model the click does nothing.
        CardRecacheViewModel paymentViewModel = this.paymentViewModel;
        if (paymentViewModel != null) {
            CardEditRepository repository = paymentViewModel.getRepository();
            // The request pairs the card token from the recache model with the current CVV, and
            // String.valueOf turns a null CVV value into the text "null".
            CardRecacheRequest request = new CardRecacheRequest(paymentViewModel.getCardReCacheModel().getCardToken(), String.valueOf(paymentViewModel.getMutableCvv().getValue()));
            // Publish the loading state before the request is sent.
            repository.getMutableResult().setValue(Resource.Companion.loading(null));
            // The call is queued with a CardEditCallback built on the same repository whose result
            // was just set to loading.
            repository.getService().recacheCard(request.getCardToken(), request.getCardCVV()).enqueue(new CardEditCallback(repository));
        }
    }
}
