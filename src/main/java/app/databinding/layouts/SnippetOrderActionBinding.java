/*
 * Renders an order-status action row holding up to two text actions and a separator from a
 * SnippetOrderActionViewModel's data. executeBindings takes the left and right titles, hides each
 * text whose title is empty and shows the separator only when both are present. Each text view has
 * its own click listener; _internalCallbackOnClick tells them apart by source id and passes the
 * matching action key to the model's listener, the right text as the primary action and the left
 * as the secondary.
 */
package app.databinding.layouts;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.orderstatus.snippetorderaction.SnippetOrderActionViewModel;
import app.ui.listeners.ClickListener;

import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetorderaction.SnippetOrderActionData;

public class SnippetOrderActionBinding extends OrderBaseBinding implements ClickListener.ItemClickCallback {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback2;

    public SnippetOrderActionBinding(DataBindingComponent bindingComponent, View root) {
        // Four view slots and no id-only views: root 0, left text 1, separator 2, right text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private SnippetOrderActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model, registered in setViewModel.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[1]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separator.setTag(null);
        this.snippetOrderActionLeftText.setTag(null);
        this.snippetOrderActionRightText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit 0x2; the 0x3 mask includes it, so the first pass fills
                // both titles and the 0x2 block attaches the listeners once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (151 == variableId) {
            setViewModel((SnippetOrderActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SnippetOrderActionViewModel ViewModel) {
        // Registering the model as local field 0 lets its notified property changes call
        // onChangeViewModel and set bit 0x1, so the titles are re-read.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                SnippetOrderActionViewModel viewModel = (SnippetOrderActionViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; bits raised during this pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        app.orderstatus.snippetorderaction.SnippetOrderActionViewModel viewModel = mViewModel;
        java.lang.String viewModelDataLeftActionTitle = null;
        java.lang.String viewModelDataRightActionTitle = null;
        int separatorVisibility = 0;
        int leftTextVisibility = 0;
        int rightTextVisibility = 0;

        // With a null model this block is skipped, so all three visibilities stay 0 and both texts
        // are set to null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel.data
                SnippetOrderActionData viewModelData = viewModel.getData();
                if (viewModelData != null) {
                    viewModelDataLeftActionTitle = viewModelData.getLeftActionTitle();
                    viewModelDataRightActionTitle = viewModelData.getRightActionTitle();
                }
                // the separator is shown only when both titles are present
                separatorVisibility = (!TextUtils.isEmpty(viewModelDataLeftActionTitle) && !TextUtils.isEmpty(viewModelDataRightActionTitle)) ? 0 : 8;
                // Visibility 0 is visible and 8 is gone; e.g. a left title "Help" with a null
                // right title gives separator 8, left 0, right 8.
                leftTextVisibility = TextUtils.isEmpty(viewModelDataLeftActionTitle) ? 8 : 0;
                rightTextVisibility = TextUtils.isEmpty(viewModelDataRightActionTitle) ? 8 : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.separator.setVisibility(separatorVisibility);
            this.snippetOrderActionLeftText.setVisibility(leftTextVisibility);
            // The title is set even when empty and hidden, so a previous title does not remain.
            TextViewBindingAdapter.setText(this.snippetOrderActionLeftText, viewModelDataLeftActionTitle);
            this.snippetOrderActionRightText.setVisibility(rightTextVisibility);
            TextViewBindingAdapter.setText(this.snippetOrderActionRightText, viewModelDataRightActionTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.snippetOrderActionLeftText.setOnClickListener(mCallback2);
            this.snippetOrderActionRightText.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickListener was built with in the constructor.
        switch(sourceId) {
            // Right text: the key falls back to an empty string when the data or its right key is
            // null, and nothing happens without a model or listener.
            case 2: {
                // viewModel
                app.orderstatus.snippetorderaction.SnippetOrderActionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The listener is fetched at tap time, so a listener set after binding still
                    // receives the click.
                    SnippetOrderActionViewModel.OrderActionListener viewModelListener = viewModel.getListener();
                    if (viewModelListener != null) {
                        String rightActionKey = "";
                        SnippetOrderActionData viewModelData = viewModel.getData();
                        if (viewModelData != null) {
                            String key = viewModelData.getRightActionKey();
                            if (key != null) {
                                rightActionKey = key;
                            }
                        }
                        viewModelListener.onPrimaryAction(rightActionKey);
                    }
                }
                break;
            }
            // Left text: same fallback as the right, but the key goes to onSecondaryAction.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.orderstatus.snippetorderaction.SnippetOrderActionViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    SnippetOrderActionViewModel.OrderActionListener viewModelListener = viewModel.getListener();
                    if (viewModelListener != null) {
                        String leftActionKey = "";
                        SnippetOrderActionData viewModelData = viewModel.getData();
                        if (viewModelData != null) {
                            String key = viewModelData.getLeftActionKey();
                            if (key != null) {
                                leftActionKey = key;
                            }
                        }
                        viewModelListener.onSecondaryAction(leftActionKey);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial bind
    flag mapping end*/
}
