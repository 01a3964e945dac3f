/*
 * Shows the post-order header from a PostOrderHeaderVm: the title and action-button text are read
 * from nested headerData, and clicks on the three views are sent back to the model. Dirty bit 1 is
 * set by setViewModel or by a field-0 change notice from the registered model, and bit 2 is set by
 * invalidateAll. executeBindings takes a snapshot of the bits under the lock and clears them. It
 * sets both texts when either bit is set, but attaches click listeners only on bit 2. Each
 * ItemClickListener carries a source id (1 back icon, 2 title, 3 action button), and
 * _internalCallbackOnClick switches on that id.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import com.library.zomato.ordering.postorder.data.ActionButtonData;
import com.library.zomato.ordering.postorder.data.PostOrderHeaderData;
import com.library.zomato.ordering.postorder.data.TextData;
import com.library.zomato.ordering.postorder.data.TextItemData;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.address.listeners.ItemClickListener;
import app.postorder.ui.ActionListener;
import app.postorder.ui.PostOrderHeaderVm;

public class LayoutPostOrderHeaderBindingImpl extends LayoutPostOrderHeaderBinding implements ItemClickListener.ItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Source id 3, attached to actionButton; mCallback18 is id 1 for backIcon and mCallback19 is
     * id 2 for headerTitle.
     */
    public final View.OnClickListener mCallback20;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback19;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Ids 2 and 3 both call onActionButtonClick, so tapping the title and tapping the action
        // button act the same way; id 1 calls onDismiss on the model's listener, and an unknown id
        // does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    PostOrderHeaderVm viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.onActionButtonClick();
                    }
                }
            } else {
                PostOrderHeaderVm viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onActionButtonClick();
                }
            }
        } else {
            // The model and its listener are read at click time, so a click that arrives before
            // setViewModel, or while the listener is null, is ignored.
            PostOrderHeaderVm viewModel = this.mViewModel;
            if (viewModel != null) {
                ActionListener actionListener = viewModel.listener;
                if (actionListener != null) {
                    actionListener.onDismiss();
                }
            }
        }
    }

    public LayoutPostOrderHeaderBindingImpl(DataBindingComponent component, View view) {
        // Four slots: the root at 0 and the three views at 1 to 3; the casts in the next
        // constructor depend on this order.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public LayoutPostOrderHeaderBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // One local field, slot 0, is kept for the observed view model; slot 3 becomes
        // actionButton, slot 1 backIcon and slot 2 headerTitle.
        super(component, view, 1, (ZTextView) bindings[3], (ZIconFontTextView) bindings[1], (ZTextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Clears the tags that were used to locate each view, so the views keep no lookup marker
        // after binding.
        this.actionButton.setTag(null);
        this.backIcon.setTag(null);
        this.headerTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        this.mCallback20 = new ItemClickListener(this, 3);
        this.mCallback18 = new ItemClickListener(this, 1);
        this.mCallback19 = new ItemClickListener(this, 2);
        // Replaces the all-ones -1 with bit 2, so the first pass also attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String titleText;
        String actionText;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the bits inside the lock means a setViewModel that runs during the pass
            // sets them again and causes another pass.
            this.mDirtyFlags = 0;
        }
        PostOrderHeaderVm postOrderHeaderVm = this.mViewModel;
        // bit 0x1: view model changed, bit 0x2: full rebind
        if ((dirtyFlags & 3) == 0 || postOrderHeaderVm == null) {
            // With bits set but a null model, both texts stay null and the setText calls below
            // clear the views; for example, setViewModel(null) sets bit 1 and empties both texts.
            actionText = null;
            titleText = null;
        } else {
            PostOrderHeaderData headerData = postOrderHeaderVm.headerData;
            TextData title;
            TextItemData titleItem;
            // Any null link in headerData → title → title → text gives "" instead of null, for
            // example a headerData whose getTitle() is null.
            if (headerData == null || (title = headerData.getTitle()) == null
                    || (titleItem = title.getTitle()) == null || (titleText = titleItem.getText()) == null) {
                titleText = "";
            }
            headerData = postOrderHeaderVm.headerData;
            ActionButtonData actionButtonData;
            TextData actionTitle;
            TextItemData actionTitleItem;
            // The same fallback applies to the action button: a missing actionButton, title, item
            // or text gives "".
            if (headerData == null || (actionButtonData = headerData.getActionButton()) == null
                    || (actionTitle = actionButtonData.getTitle()) == null
                    || (actionTitleItem = actionTitle.getTitle()) == null
                    || (actionText = actionTitleItem.getText()) == null) {
                actionText = "";
            }
        }
        // The listeners are final and do not depend on the model, so they are attached only on a
        // full rebind.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.mCallback20);
            this.backIcon.setOnClickListener(this.mCallback18);
            this.headerTitle.setOnClickListener(this.mCallback19);
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitle, titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 832 is taken; any other id returns false, which tells the caller that the
        // variable does not belong to this layout.
        if (832 != variableId) {
            return false;
        }
        setViewModel((PostOrderHeaderVm) value);
        return true;
    }

    @Override
    public void setViewModel(PostOrderHeaderVm postOrderHeaderVm) {
        // Registers the model at local field 0, which replaces any earlier registration, so its
        // change notices reach onFieldChange.
        updateRegistration(0, postOrderHeaderVm);
        this.mViewModel = postOrderHeaderVm;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered object; notices for any other slot are rejected.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((PostOrderHeaderVm) object, fieldId);
    }

    private boolean onChangeViewModel(PostOrderHeaderVm postOrderHeaderVm, int fieldId) {
        // Field id 0 sets bit 1 so the next pass reads both texts again; any other field id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
