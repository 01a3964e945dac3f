/*
 * Binds a confirmation step's two NitroTextViews to an observable TextViewModel. setViewModel
 * registers the model as observed field 0, so both replacing it and any change it reports set bit
 * 1 and request a rebind. executeBindings then writes the title and subtitle texts and asks the
 * model for each text's visibility.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import d.b.b.b.q0.viewmodel.TextViewModel;

/**
 * Binding of item_confirmation (the seated flow's confirmation step): shows the view model's title
 * and subtitle, each hidden when empty. Dirty bits: 1 = view model replaced or changed, 2 = full
 * rebind.
 */
public class ItemConfirmationBinding extends ViewBindingBase {
    public final NitroTextView title;
    public final NitroTextView subtitle;

    private long dirtyFlags = -1L;

    public ItemConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds three views: index 0 is the root container, 1 the title and 2 the
        // subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used to observe the TextViewModel.
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.title = (NitroTextView) bindings[1];
        this.title.setTag(null);
        this.subtitle = (NitroTextView) bindings[2];
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(TextViewModel textViewModel) {
        // Registering first moves the change listener from the old model to the new one, so a
        // replaced model no longer triggers rebinds.
        updateRegistration(0, textViewModel);
        this.viewModel = textViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the id this binding publishes in setViewModel is accepted; any other id leaves the
        // variable unset and returns false.
        if (variableId != 835) {
            return false;
        }
        setViewModel((TextViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 1 and 2 are the only ones ever set, so this returns only when nothing is pending.
        if ((flags & 3) == 0) {
            return;
        }
        TextViewModel model = this.viewModel;
        // A missing view model binds empty, hidden texts.
        String titleText = model == null ? null : model.title;
        String subtitleText = model == null ? null : model.subtitle;
        TextViewBindingAdapter.setText(this.title, titleText);
        TextViewBindingAdapter.setText(this.subtitle, subtitleText);
        // getTextVisibility decides for each text whether it shows, which is how empty texts get
        // hidden; without a model both are GONE.
        this.title.setVisibility(model == null ? View.GONE : model.getTextVisibility(titleText));
        this.subtitle.setVisibility(model == null ? View.GONE : model.getTextVisibility(subtitleText));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
