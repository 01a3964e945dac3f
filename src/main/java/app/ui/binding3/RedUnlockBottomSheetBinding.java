/*
 * Binds a sheet's title, subtitle and two ZListItem rows to a GoldPageContract view model, and
 * forwards clicks on the title and both rows back to it. Each observed property id has its own
 * dirty bit. executeBindings updates a view only when that view's bit, the view-model bit 1 or the
 * invalidateAll bit 128 is set. Clicks go through ClickForwarder instances made once in the
 * constructor, each given this binding and a fixed id that _internalCallbackOnClick switches on;
 * the view model is read at click time.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

import app.gold.unlock2.GoldPageContract;
import app.view.click.ClickForwarder;

public class RedUnlockBottomSheetBinding extends RedUnlockSheetBinding implements ClickForwarder.Callback {
    public long dirtyFlags;
    /**
     * Callbacks 154, 155 and 156 carry ids 1, 2 and 3, and are attached to titleText, firstItem
     * and secondItem.
     */
    public final View.OnClickListener mCallback154;
    public final View.OnClickListener mCallback155;
    public final View.OnClickListener mCallback156;
    public final LinearLayout root;
    public final ZListItem firstItem;
    public final ZListItem secondItem;
    public final NitroTextView subtitleText;
    public final NitroTextView titleText;

    public RedUnlockBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root, 1 the title, 2 the subtitle, 3 the first row and 4 the second
        // row.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
        this.dirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag((Object) null);
        this.titleText = (NitroTextView) bindings[1];
        this.titleText.setTag((Object) null);
        this.subtitleText = (NitroTextView) bindings[2];
        this.subtitleText.setTag((Object) null);
        this.firstItem = (ZListItem) bindings[3];
        this.firstItem.setTag((Object) null);
        this.secondItem = (ZListItem) bindings[4];
        this.secondItem.setTag((Object) null);
        setRootTag(root);
        // The forwarders must exist before invalidateAll, whose first pass attaches them.
        this.mCallback155 = new ClickForwarder(this, 2);
        this.mCallback156 = new ClickForwarder(this, 3);
        this.mCallback154 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(GoldPageContract viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmFieldChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Property ids map to bits as 629 to 2, 631 to 4, 630 to 8, 628 to 16, 626 to 32 and 627 to
     * 64, with 0 (all properties) setting bit 1; any other id returns false.
     */
    public final boolean onVmFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 629) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 631) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 630) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == 628) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == 626) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (fieldId != 627) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoldPageContract viewModel = this.viewModel;
        String secondItemText;
        boolean secondItemEnabled;
        String title;
        boolean secondItemLoading;
        String firstItemText;
        String subtitle;
        // Every mask includes bits 1 and 128, so a getter runs when its own bit or either of those
        // is set; for example, property 629 alone gives j = 2, so only getTitle is read and only
        // titleText is updated.
        if ((255 & j) != 0) {
            secondItemText = (j & 145) != 0 && viewModel != null ? viewModel.getFooterText() : null;
            // secondItemEnabled comes from isVisible and secondItemLoading from isExpanded; both
            // are false when there is no view model.
            secondItemEnabled = (j & 161) != 0 && viewModel != null ? viewModel.isVisible() : false;
            firstItemText = (j & 137) != 0 && viewModel != null ? viewModel.getButtonText() : null;
            secondItemLoading = (j & 193) != 0 && viewModel != null ? viewModel.isExpanded() : false;
            subtitle = (j & 133) != 0 && viewModel != null ? viewModel.getSubtitle() : null;
            title = (j & 131) != 0 && viewModel != null ? viewModel.getTitle() : null;
        } else {
            // With no bit set these defaults go unused, because each apply block below also needs
            // a bit.
            title = null;
            subtitle = null;
            firstItemText = null;
            secondItemText = null;
            secondItemEnabled = false;
            secondItemLoading = false;
        }
        if ((131 & j) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Listeners are attached only on full invalidation; they read this.viewModel when clicked,
        // so a new view model needs no re-attachment.
        if ((128 & j) != 0) {
            this.titleText.setOnClickListener(this.mCallback154);
            this.firstItem.setOnClickListener(this.mCallback155);
            this.secondItem.setOnClickListener(this.mCallback156);
        }
        if ((133 & j) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((137 & j) != 0) {
            ZListItem.setItemTitle(this.firstItem, firstItemText);
        }
        if ((j & 145) != 0) {
            ZListItem.setItemTitle(this.secondItem, secondItemText);
        }
        // The enabled state and the loader are written into the row's itemData and then
        // refreshBindings is called; when both bits are set the row refreshes twice.
        if ((j & 161) != 0) {
            ZListItem secondItem = this.secondItem;
            secondItem.itemData.setEnabled(secondItemEnabled);
            secondItem.refreshBindings();
        }
        if ((j & 193) != 0) {
            ZListItem secondItem = this.secondItem;
            secondItem.itemData.showLoader(secondItemLoading);
            secondItem.refreshBindings();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone passes every mask in executeBindings and forces a full pass.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 835 is accepted.
        if (835 != variableId) {
            return false;
        }
        setViewModel((GoldPageContract) variable);
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        GoldPageContract viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                boolean viewModelNull = viewModel != null;
                if (viewModelNull) {
                    viewModel.onCloseClicked();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                boolean viewModel1 = viewModel != null;
                if (viewModel1) {
                    viewModel.onRenewClicked();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                boolean viewModel2 = viewModel != null;
                if (viewModel2) {
                    viewModel.onInfoClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
