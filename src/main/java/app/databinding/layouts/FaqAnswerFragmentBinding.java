/*
 * Fills the category and question titles, shows or hides the subject field, and hooks the view
 * model's text watchers into both inputs. It also keeps the submit button's enabled state in step
 * with the view model's submitEnabled LiveData. Setting the view model, or a change in that
 * LiveData, sets a dirty bit; setViewModel also requests a rebind. executeBindings later reads and
 * clears the bits and updates only the views those bits cover.
 */
package app.databinding.layouts;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.support.faq.contact.ContactFormViewModel;

import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;

/**
 * Binding of the help answer screen with its contact form (faq_answer_fragment): the category and
 * question, the subject field (shown when the view model asks for it), the message field and the
 * submit button that submitEnabled enables.
 */
public class FaqAnswerFragmentBinding extends ViewDataBinding {

    public final ZTextView categoryTitle;
    public final ZTextView subCategoryTitle;
    public final EditText subjectInput;
    public final EditText messageInput;
    public final ZButton submitButton;

    @Nullable
    protected ContactFormViewModel mViewModel;

    // 0x1: viewModel.submitEnabled, 0x2: viewModel, 0x4: initial bind
    private long mDirtyFlags = -1L;

    @Nullable
    private TextWatcher mBoundSubjectWatcher;
    @Nullable
    private TextWatcher mBoundMessageWatcher;

    public FaqAnswerFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and the five tagged views, six entries in all, into the
        // array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private FaqAnswerFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: slot 0, the submitEnabled LiveData.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        // Each view's layout tag is cleared once the view is picked out of the array.
        this.categoryTitle = (ZTextView) bindings[1];
        this.categoryTitle.setTag(null);
        this.subCategoryTitle = (ZTextView) bindings[2];
        this.subCategoryTitle.setTag(null);
        this.subjectInput = (EditText) bindings[3];
        this.subjectInput.setTag(null);
        this.messageInput = (EditText) bindings[4];
        this.messageInput.setTag(null);
        this.submitButton = (ZButton) bindings[5];
        this.submitButton.setTag(null);
        // Tagging the root ties this binding to the root view. invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable ContactFormViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Nullable
    public ContactFormViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id is not checked. Any id paired with a ContactFormViewModel or with null
        // sets the view model, and any other type is refused with false.
        if (variable == null || variable instanceof ContactFormViewModel) {
            setViewModel((ContactFormViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change in local field 0 with field id 0, the LiveData's value, marks the submit
        // state dirty. Returning true then lets a rebind follow.
        if (fieldId != 0 || localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        ContactFormViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            this.categoryTitle.setText(viewModel != null ? viewModel.getCategoryTitle() : null);
            this.subCategoryTitle.setText(viewModel != null ? viewModel.getSubCategoryTitle() : null);
            this.subjectInput.setVisibility(viewModel != null ? viewModel.getOptionalFieldVisibility() : View.GONE);
            // The old watchers come off before the new ones go on. Otherwise a rebind, for example
            // after a new view model is set, would leave the previous watchers firing alongside
            // the new ones.
            if (mBoundSubjectWatcher != null) {
                this.subjectInput.removeTextChangedListener(mBoundSubjectWatcher);
            }
            if (mBoundMessageWatcher != null) {
                this.messageInput.removeTextChangedListener(mBoundMessageWatcher);
            }
            mBoundSubjectWatcher = viewModel != null ? viewModel.getSubjectWatcher() : null;
            mBoundMessageWatcher = viewModel != null ? viewModel.getMessageWatcher() : null;
            if (viewModel != null) {
                this.subjectInput.addTextChangedListener(mBoundSubjectWatcher);
                this.messageInput.addTextChangedListener(mBoundMessageWatcher);
            }
        }
        // Runs on any dirty bit, so a new view model re-registers its LiveData in slot 0 and the
        // button reads its current value. A null LiveData, or a null or false value, leaves the
        // button disabled.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> submitEnabled = viewModel != null ? viewModel.getSubmitEnabled() : null;
            updateLiveDataRegistration(0, submitEnabled);
            this.submitButton.setEnabled(submitEnabled != null && Boolean.TRUE.equals(submitEnabled.getValue()));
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
            // Replaces all pending bits with the initial-bind bit, which both blocks in
            // executeBindings cover.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
