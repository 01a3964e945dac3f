/*
 * Binds one tag text view to a tag item view model and reports clicks on it with the tag's text.
 * setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings takes and
 * clears those bits under the object lock, follows viewModel.tagItem.tagText.text with a null
 * check at each hop, and sets that text, null included. The click listener is created once,
 * attached on a full invalidation, and on click walks the same path again to hand the text to the
 * view model's listener.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.zomato.ordering.postorder.data.PostOrderTagItem;
import com.library.zomato.ordering.postorder.data.TextItemData;
import com.zomato.ui.lib.atom.ZTextView;

import app.ordering.lib.base.generated.callback.OnClickListener;
import app.postorder.ui.PostOrderTagItemVm;
import app.postorder.ui.TagListener;

public class LayoutPostOrderTagsBindingImpl extends LayoutPostOrderTagsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback23;

    public LayoutPostOrderTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects a single view: index 0 is the tag text view itself, and there is no separate
        // root layout field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public LayoutPostOrderTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ZTextView) bindings[0]
            );
        this.tagItem.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first pass can attach it.
        mCallback23 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2, which both attaches the listener and sets the text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted; other ids return false and change nothing.
        if (832 == variableId) {
            setViewModel((PostOrderTagItemVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostOrderTagItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the text only and leaves the listener as attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step lets a change that arrives during the pass
            // trigger another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTagItemTagTextText = null;
        PostOrderTagItemVm viewModel = mViewModel;
        PostOrderTagItem viewModelTagItem = null;
        TextItemData viewModelTagItemTagText = null;

        // Any null hop leaves the text null, and null is then passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tagItem
                    viewModelTagItem = viewModel.tagItem;
                }


                if (viewModelTagItem != null) {
                    // read viewModel.tagItem.tagText
                    viewModelTagItemTagText = viewModelTagItem.getTagText();
                }


                if (viewModelTagItemTagText != null) {
                    // read viewModel.tagItem.tagText.text
                    viewModelTagItemTagTextText = viewModelTagItemTagText.getText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.tagItem.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the text is bound: colour and visibility of the tag view are not touched here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagItem, viewModelTagItemTagTextText);
        }
    }
    /**
     * Nothing is reported when the view model or its listener is null; otherwise onTagClick is
     * called even if the tag text is missing, with null as its argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.listener != null
        boolean viewModelListenerJavaLangObjectNull = false;
        // viewModel.tagItem.tagText.text
        java.lang.String viewModelListenerOnTagClickViewModelTagItemTagTextText = null;
        // viewModel
        PostOrderTagItemVm viewModel = mViewModel;
        // viewModel.listener
        TagListener viewModelListener = null;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelListener = viewModel.listener;

            viewModelListenerJavaLangObjectNull = (viewModelListener) != (null);
            if (viewModelListenerJavaLangObjectNull) {



                // read viewModel.tagItem.tagText.text
                PostOrderTagItem viewModelTagItem = viewModel.tagItem;
                TextItemData viewModelTagItemTagText;
                // The text is read from the view model at click time, so it can differ from the
                // text last bound if setViewModel ran without a rebind yet.
                if (viewModelTagItem != null && (viewModelTagItemTagText = viewModelTagItem.getTagText()) != null) {
                    viewModelListenerOnTagClickViewModelTagItemTagTextText = viewModelTagItemTagText.getText();
                }

                // invoke callback.onTagClick(viewModel.tagItem.tagText.text)
                viewModelListener.onTagClick(viewModelListenerOnTagClickViewModelTagItemTagTextText);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
