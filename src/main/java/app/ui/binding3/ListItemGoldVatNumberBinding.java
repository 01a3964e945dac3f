/*
 * Binds a GoldVATNumberVM to a titled text input for a VAT number, setting the title text, a
 * VatNumberTextWatcher built around the model, and an error on the input field. setVariable
 * observes the model and sets 0x1; change notifications set 0x1 for field id 0 or 0x2 for field id
 * 187; invalidateAll sets 0x4. executeBindings refreshes the title and the watcher only on 0x1 or
 * 0x4, but recomputes the error on any bit, so a 187 notification updates just the error. An error
 * is shown only when the data's current state is 200 and it carries a message; otherwise an empty
 * error is set.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.banner.VatNumberModel;
import app.gold.cart.listeners.VatNumberTextWatcher;
import com.application.zomato.gold.newgold.cart.models.GoldVATNumberVM;
import com.google.android.material.textfield.TextInputLayout;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.ZTextInputField;

public class ListItemGoldVatNumberBinding extends VatNumberBindingBase {

    public final LinearLayout container;
    public final ZTextInputField inputField;
    public final ZTextView titleView;
    public long mDirtyFlags = -1L;

    public ListItemGoldVatNumberBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListItemGoldVatNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, filled by updateRegistration(0, ...) in setVariable.
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (ZTextView) bindings[1];
        this.titleView.setTag(null);
        this.inputField = (ZTextInputField) bindings[2];
        this.inputField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (832 == variableId) {
            // Only variable id 832 is accepted; the setter logic is inline here instead of in a
            // separate method.
            GoldVATNumberVM viewModel = (GoldVATNumberVM) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(832);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                GoldVATNumberVM viewModel = (GoldVATNumberVM) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVatNumberDataModelTitle = null;
        // Starts as "" so the error-setting code below never sees null.
        java.lang.String viewModelVatNumberDataModelErrorMessage = "";
        GoldVATNumberVM viewModel = this.viewModel;
        VatNumberTextWatcher vatTextWatcher = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // 0x5 is a new model or a full invalidation; a 187 notification alone (0x2) skips
                // the title and watcher.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (viewModel != null) {
                            // A fresh watcher is built on each such pass; with a null model none
                            // is built and the field keeps whatever watcher it already had.
                            vatTextWatcher = new VatNumberTextWatcher(viewModel);

                            // read viewModel.vatNumberData
                            GoldVATNumberVM.Companion.VATNumberData viewModelVatNumberData = viewModel.vatNumberData;

                            // the title falls back to an empty string
                            viewModelVatNumberDataModelTitle = "";
                            if (viewModelVatNumberData != null) {
                                // read viewModel.vatNumberData.model
                                VatNumberModel viewModelVatNumberDataModel = viewModelVatNumberData.getModel();


                                    if (viewModelVatNumberDataModel != null) {
                                        // read viewModel.vatNumberData.model.title
                                        java.lang.String title = viewModelVatNumberDataModel.title;
                                        if (title != null) {
                                            viewModelVatNumberDataModelTitle = title;
                                        }
                                    }
                            }
                        }
                }


                // Runs for any of the three bits, so the error follows every change to the model.
                if (viewModel != null) {
                    // the error message falls back to an empty string
                    viewModelVatNumberDataModelErrorMessage = "";

                    // read viewModel.vatNumberData
                    GoldVATNumberVM.Companion.VATNumberData viewModelVatNumberData = viewModel.vatNumberData;

                    // read viewModel.vatNumberData.currentState == 200
                    if (viewModelVatNumberData != null && viewModelVatNumberData.getCurrentState() == 200) {
                        // read viewModel.vatNumberData
                        GoldVATNumberVM.Companion.VATNumberData currentVatNumberData = viewModel.vatNumberData;


                        if (currentVatNumberData != null) {
                            // read viewModel.vatNumberData.model
                            VatNumberModel viewModelVatNumberDataModel = currentVatNumberData.getModel();


                            if (viewModelVatNumberDataModel != null) {
                                // read viewModel.vatNumberData.model.errorMessage
                                java.lang.String errorMessage = viewModelVatNumberDataModel.errorMessage;
                                if (errorMessage != null) {
                                    viewModelVatNumberDataModelErrorMessage = errorMessage;
                                }
                            }
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelVatNumberDataModelTitle);
            if (this.inputField != null) {

                        if(vatTextWatcher != null) {
                    this.inputField.setTextWatcher(vatTextWatcher);
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // ZTextInputField is usable as a TextInputLayout here, which is where setError comes
            // from.
            TextInputLayout inputLayout = this.inputField;
            if (inputLayout != null) {
                // An empty message clears the error with "" instead of null.
                if (viewModelVatNumberDataModelErrorMessage.isEmpty()) {
                    inputLayout.setError("");
                } else {
                    inputLayout.setError(viewModelVatNumberDataModelErrorMessage);
                }
            }
        }
    }
}
