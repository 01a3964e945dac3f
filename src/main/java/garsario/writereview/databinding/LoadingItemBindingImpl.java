/*
 * Binds a loading row's message text to a TagMessageViewModel. setItem and change notices from the
 * view model or its inner item set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads item.item and its message, and writes the
 * message into loadingText. Two local fields are observed: slot 1 is the view model and slot 0 is
 * the inner item, which is re-registered on every pass.
 */
package garsario.writereview.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.reviews.usertag.TagMessageItem;
import app.reviews.usertag.TagMessageViewModel;

import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class LoadingItemBindingImpl extends LoadingItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final FrameLayout frameLayout;
    public final NitroTextView loadingText;

    public long mDirtyFlags = -1;

    public LoadingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Local field count 2 reserves the slots that updateRegistration uses: 0 for the inner
        // item and 1 for the view model.
        super(bindingComponent, root, 2
        );
        // There are two slots: index 0 is the root FrameLayout and index 1 is the text view. Both
        // are found by binding tag, and their tags are cleared once the references are kept.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.loadingText = (NitroTextView) bindings[1];
        this.loadingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is set by no data change, so it alone guarantees that the first bind after
            // construction runs even without an item.
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 835 is accepted, and the value is cast, so passing any other object type throws
        // ClassCastException.
        if (835 == variableId) {
            setItem((TagMessageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TagMessageViewModel Item) {
        // Registering before storing moves the observer from any previous view model to the new
        // one; passing null drops it.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying the same id 835 lets anything observing this binding learn that item changed.
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so changes on the view
        // model and on its inner item take separate paths.
        switch (localFieldId) {
            case 0:
                return onDataChanged(fieldId);
            case 1:
                return onItemChanged(fieldId);
        }
        return false;
    }

    private boolean onDataChanged(int fieldId) {
        switch (fieldId) {
            // 0: change of the whole object
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // A change to property 750 of the inner item sets its own bit 0x4. Any other property
            // id returns false and causes no rebind.
            case 750: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onItemChanged(int fieldId) {
        switch (fieldId) {
            // 0: change of the whole object
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataMessage = null;
        TagMessageViewModel item = this.item;
        TagMessageItem data = null;


        if ((dirtyFlags & 0xfL) != 0) {
            if (item != null) {
                // read item.item (the view model keeps its row in item)
                data = item.item;
            }
            // This runs on every pass, so the observer always follows whichever inner item the
            // view model holds now. A null data unregisters slot 0.
            updateRegistration(0, data);


            if (data != null) {
                // read item.data.message
                dataMessage = data.message;
            }
        }
        // Mask 0xf covers all four bits. For example, after setItem only 0x2 is set; 0x2 & 0xf is
        // nonzero, so the text is rewritten. With no item or no inner item, dataMessage stays null
        // and the text view receives null.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.loadingText, dataMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.data
        flag 1 (0x2L): item
        flag 2 (0x4L): item.data, property 750
        flag 3 (0x8L): null
    flag mapping end*/
}
