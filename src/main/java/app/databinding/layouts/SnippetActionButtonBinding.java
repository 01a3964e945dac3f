/*
 * Renders an action button from the SnippetActionButtonData of an ActionButtonViewModel and
 * forwards its clicks. setItem, which setViewModel and setVariable both reach, stores the model in
 * the inherited actionItem field, observes it at slot 0 and marks bit 1. executeBindings then
 * writes either the button data or the plain text, followed by the enabled state and the margins.
 * The click listener is set once in the constructor and reads the current model at click time, so
 * swapping models never needs a new listener.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.tonguestun.faworderingsdk.pendingInfo.model.ButtonActionData;
import com.library.tonguestun.faworderingsdk.viewrender.snippetactionbutton.SnippetActionButtonData;
import com.zomato.ui.lib.atom.ZButton;

import app.actionbutton.ActionButtonInteraction;
import app.actionbutton.ActionButtonViewModel;
import app.databinding.LayoutResources;
import app.ui.binding.ViewBindings;
import app.ui.zalvorix.ViewHelper;

/**
 * Binds SnippetActionButtonData onto snippet_action_button: the button takes the data's
 * ButtonData, or else its plain text; its enabled state and margins follow the data, and a click
 * on an enabled button hands the data's action to the view model's interaction.
 * Dirty bits: 1 the view model (set or changed), 2 a full rebind.
 */
public class SnippetActionButtonBinding extends HeaderBinding {

    public final ZButton button;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public SnippetActionButtonBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SnippetActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.button = (ZButton) bindings[1];
        this.button.setTag(null);
        // Installed once only. onButtonClick looks up actionItem at click time, so it always acts
        // on the latest model.
        this.button.setOnClickListener(v -> onButtonClick());
        setRootTag(root);
        invalidateAll();
    }

    public static SnippetActionButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_action_button, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public ActionButtonViewModel getViewModel() {
        // Returns the inherited actionItem, which only setItem assigns here.
        return actionItem;
    }

    public void setViewModel(ActionButtonViewModel viewModel) {
        setItem(viewModel);
    }

    @Override
    public void setItem(ActionButtonViewModel item) {
        // Observes the new model at slot 0, so its whole-object changes reach onFieldChange. A
        // null model unregisters the slot.
        updateRegistration(0, item);
        this.actionItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 151 is the same variable id that setVariable accepts.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    private void onButtonClick() {
        ActionButtonViewModel viewModel = this.actionItem;
        SnippetActionButtonData data = viewModel != null ? viewModel.getData() : null;
        ActionButtonInteraction interaction = viewModel != null ? viewModel.getInteraction() : null;
        // Nothing happens without data or an interaction, or while the data says disabled. This
        // holds even if the view itself still receives the click.
        if (data == null || interaction == null || !data.getEnabled()) {
            return;
        }
        ButtonActionData action = data.getButtonAction();
        // An enabled button with no action does nothing.
        if (action != null) {
            interaction.onActionClick(action);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (151 == variableId) {
            setItem((ActionButtonViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes made during the pass set fresh bits for the
            // next one.
            mDirtyFlags = 0;
        }
        // Mask 3: a model change (1) or a full pass (2) is needed. For example, both pending gives
        // 3.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        ActionButtonViewModel viewModel = this.actionItem;
        SnippetActionButtonData data = viewModel != null ? viewModel.getData() : null;
        // Without data the pass ends early, and the button keeps whatever the previous bind set on
        // it.
        if (data == null) {
            return;
        }
        // Structured ButtonData takes precedence. Only when it is missing does the plain-text path
        // run, and that path also forces the button visible.
        if (data.getButtonData() != null) {
            ViewBindings.setButtonData(this.button, data.getButtonData());
        } else {
            this.button.setVisibility(View.VISIBLE);
            this.button.setText(data.getButtonText());
        }
        // The enabled state and the margins are applied on both paths.
        this.button.setEnabled(data.getEnabled());
        ViewHelper.applyMargins(this.button, data.getMargin());
    }
}
