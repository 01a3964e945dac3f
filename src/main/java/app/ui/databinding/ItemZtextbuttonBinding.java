/*
 * Binds a ZTextButton to a TextButtonViewModel through one dirty boolean. setViewModel observes
 * the model as field 0 and invalidates, onFieldChange marks dirty again on the model's changes,
 * and executeBindings copies the model's ZTextButtonRvData onto the button. The click listener is
 * attached once in the constructor and reads the current model on each tap, so replacing the model
 * needs no new listener.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import cart.rv.models.TextButtonViewModel;

import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.recyclerViews.universalRV.models.ZTextButtonRvData;

/**
 * Binding of layout item_ztextbutton (ZTextButtonRvItem): one text button bound to a
 * TextButtonViewModel. The button shows the data's text, colour, text size type, caps, alpha and
 * paddings (side, top, bottom); a tap hands the data to the view model's listener.
 */
public class ItemZtextbuttonBinding extends ViewDataBinding {
    public final ZTextButton textButton;

    protected TextButtonViewModel mViewModel;

    private boolean dirty = true;

    public ItemZtextbuttonBinding(DataBindingComponent bindingComponent, View root) {
        // Two bound views: index 0 is the root, index 1 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemZtextbuttonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.textButton = (ZTextButton) bindings[1];
        this.textButton.setTag(null);
        ((View) bindings[0]).setTag(null);
        this.textButton.setOnClickListener(v -> {
            TextButtonViewModel vm = this.mViewModel;
            // A tap with no model or no data does nothing, so the listener is only reached with
            // data to pass.
            if (vm != null && vm.getData() != null) {
                vm.getListener().onTextButtonClick(vm.getData());
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    /** Binds a view inflated from item_ztextbutton. */
    public static ItemZtextbuttonBinding bind(View view) {
        return (ItemZtextbuttonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.item_ztextbutton);
    }

    public TextButtonViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(TextButtonViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted; a null value unbinds the model.
        if (variable == null || variable instanceof TextButtonViewModel) {
            setViewModel((TextButtonViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                dirty = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Skips a pass when nothing changed since the last one.
            if (!dirty) {
                return;
            }
            dirty = false;
        }
        ZTextButtonRvData data = mViewModel != null ? mViewModel.getData() : null;
        // dirty is already cleared, so with no data the button keeps its previous look until a
        // change or a new model marks it dirty again.
        if (data == null) {
            return;
        }
        textButton.setText(data.getText());
        textButton.setColor(data.getColor());
        textButton.setTextSizeType(data.getSize());
        textButton.setAllCaps(data.getAllCaps());
        textButton.setAlpha(data.getAlpha());
        // The one side padding goes to both left and right; for example side 16, top 8 and bottom
        // 4 give left 16, top 8, right 16, bottom 4.
        textButton.setPadding(data.getSidePadding(), data.getTopPadding(), data.getSidePadding(), data.getBottomPadding());
    }
}
