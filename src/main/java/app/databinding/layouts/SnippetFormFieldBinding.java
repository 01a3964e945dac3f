/*
 * Binds a FormFieldViewModel to a form field made of a root LinearLayout, an edit text and an
 * error text view. setSnippetData, or setVariable with id 151, registers the model as observable
 * field 0 and sets dirty bit 0x1. invalidateAll sets bit 0x2. executeBindings reads the flags,
 * builds every value from the model and its SnippetFormFieldData with defaults for missing parts,
 * and then applies margins, hint, text, input mode, listeners and error text together.
 */
package app.databinding.layouts;

import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.formfield.FormFieldFocusListener;
import app.formfield.FormFieldViewModel;
import snippet.twotext.render.MarginData;
import app.ui.zalvorix.ViewHelper;
import app.ui.binding.ViewBindings;

import com.library.tonguestun.faworderingsdk.baseclasses.EvdaTorFieldType;
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.ZTextData;

import kotlin.jvm.internal.Intrinsics;

public class SnippetFormFieldBinding extends SnippetFormFieldBaseBinding {

    // views
    public final LinearLayout rootLayout;
    public final ZEditTextFinal editText;
    public final ZTextView errorTextView;

    // values
    public long mDirtyFlags = -1L;

    public SnippetFormFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observable local field, which is later filled by the view model in
        // setSnippetData.
        super(bindingComponent, root, 1);

        // No view ids are mapped here, so all three views come from binding tags in slots 0 to 2,
        // and each tag is cleared after the view is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText = (ZEditTextFinal) bindings[1];
        this.editText.setTag(null);
        this.errorTextView = (ZTextView) bindings[2];
        this.errorTextView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setSnippetData(@Nullable FormFieldViewModel data) {
        updateRegistration(0, data);
        this.viewModel = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataChanged(fieldId);
        }
        return false;
    }

    public final boolean onDataChanged(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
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

        final FormFieldViewModel viewModel = this.viewModel;

        ZTextData errorText = null;
        View.OnClickListener clickListener = null;
        TextWatcher textWatcher = null;
        String fieldValue = null;
        FormFieldFocusListener focusListener = null;
        MarginData margin = null;
        String labelText = null;

        int inputType = 0;
        // When the view model is null, every local keeps its initial value. Margins are applied
        // with null, the hint and text watcher are cleared, input mode 0 is set, and the text is
        // left unchanged because fieldValue stays null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Set Focus Listener
            focusListener = new FormFieldFocusListener(viewModel);

            // data may be null on its own. Each read below falls back separately, so a model
            // without data still gets a focus listener, its click listener and its text watcher.
            final SnippetFormFieldData data = viewModel.data;

            // Set Error Text
            errorText = data != null ? data.getErrorText() : null;

            // Set ClickListener & TextWatcher
            clickListener = viewModel.clickListener;
            textWatcher = viewModel.textWatcher;

            // Set Label
            labelText = data != null ? data.getFieldLabel() : null;

            // Set Input Form Field Type
            String formFieldType = EvdaTorFieldType.TEXT.getType();
            // A missing data object or a null type keeps TEXT. The input mode then follows the
            // type: EMAIL gives 8, NUMBER or MOBILE gives 9, TEXT gives 12 and any other type
            // gives 1. For example, a null type resolves to TEXT and gives 12.
            if (data != null && data.getFormFieldType() != null) {
                formFieldType = data.getFormFieldType();
            }

            // Set Input mode of the edit text for the form field type
            inputType = Intrinsics.areEqual(formFieldType, EvdaTorFieldType.EMAIL.getType()) ? 8 : Intrinsics.areEqual(formFieldType, EvdaTorFieldType.NUMBER.getType()) || Intrinsics.areEqual(formFieldType, EvdaTorFieldType.MOBILE.getType()) ? 9 : Intrinsics.areEqual(formFieldType, EvdaTorFieldType.TEXT.getType()) ? 12 : 1;

            // Set Margin
            margin = data != null && data.getMargin() != null ? data.getMargin() : new MarginData();

            // Set Input Text Field Value
            fieldValue = data != null && data.getFieldValue() != null ? data.getFieldValue() : "";
        }

        // This runs for both a data change and a full invalidate, so listeners are re-set on every
        // data change, unlike bindings that set them only for bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // Apply Margins
            ViewHelper.applyMargins(rootLayout, margin);

            // Set hint
            this.editText.setHint(labelText);
            // Only replace the text when it differs from the current one
            if (this.editText != null && fieldValue != null && !Intrinsics.areEqual(this.editText.getText(), fieldValue)) {
                // When data is present but its value is null, fieldValue becomes the empty string,
                // so an existing text is cleared.
                this.editText.setTextWithSelection(fieldValue);
            }

            // Set Input type from SnippetFormFieldData
            if (this.editText != null) {
                this.editText.setInputMode(inputType);
            }

            // Set text watcher
            this.editText.setTextWatcher(textWatcher);

            // Set cross click
            if (this.editText != null && clickListener != null) {
                this.editText.setOnCrossClickListener(clickListener);
            }

            // Set focus change
            if (focusListener != null && this.editText != null) {
                this.editText.setOnFocusChangeListener(focusListener);
            }

            // Set Error Text
            ViewBindings.setTextData(errorTextView, errorText);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 rather than OR-ing, which is enough because
            // executeBindings treats 0x1 and 0x2 the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            setSnippetData((FormFieldViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
