/*
 * Binds a FeedHeaderInfo to a single FeedHeaderSnippet. The header data drives the snippet's
 * content and visibility, and the action listener becomes the snippet's click handler. Property
 * callbacks from the model set separate bits, so a header-data change and a listener change can be
 * refreshed independently. setFeedHeader and invalidateAll refresh both. executeBindings snapshots
 * and clears the bits under the lock before reading the model.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

import ui.callback.FeedHeaderInfo;

public class LayoutFeedHeaderBinding extends FeedHeaderBinding  {

    /**
     * Bits: 0x1 is the whole model, 0x2 is field 212 (header data), 0x4 is field 686 (action
     * listener), and 0x8 is the full invalidation set by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;
    public final FeedHeaderSnippet headerSnippet;

    public LayoutFeedHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.headerSnippet = (FeedHeaderSnippet) bindings[0];
        this.headerSnippet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFeedHeader(FeedHeaderInfo data) {
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (832 == variableId) {
            setFeedHeader((FeedHeaderInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                FeedHeaderInfo changed = (FeedHeaderInfo) object;
                return onChangeData(fieldId);
            }
        }
        return false;
    }

    /**
     * Returning true tells the binding framework that the change matters, so a rebind gets
     * scheduled. Unknown field ids return false and are ignored.
     */
    public final boolean onChangeData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 686) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FeedHeaderInfo data = this.data;
        FeedHeaderSnippet.FeedHeaderData dataHeaderData = null;
        int headerSnippetVisibility = 0;
        FeedHeaderSnippet.SnippetActionListener dataActionListener;

        if ((dirtyFlags & 0xfL) != 0) {
            // read data.actionListener
            dataActionListener = (dirtyFlags & 0xdL) != 0 && data != null ? data.getActionListener() : null;
            long headerDirtyFlags = dirtyFlags & 0xbL;
            if (headerDirtyFlags != 0) {
                if (data != null) {
                    // read data.headerData
                    dataHeaderData = data.getHeaderData();
                }
                // Null header data hides the snippet, whether the model itself is null or it
                // simply has no header data. Otherwise visibility stays 0, which is View.VISIBLE.
                boolean headerDataNull = dataHeaderData == null;
                if (headerDirtyFlags != 0) {
                    dirtyFlags |= headerDataNull ? 0x20L : 0x10L;
                }
                if (headerDataNull) {
                    headerSnippetVisibility = View.GONE;
                }
            }
        } else {
            dataActionListener = null;
        }
        // Example: a change to field 212 gives mask 0x2, so visibility and data are updated but
        // setSnippetOnClick is skipped. A change to field 686 gives 0x4, and only the click
        // handler is replaced.
        if ((dirtyFlags & 0xbL) != 0) {
            this.headerSnippet.setVisibility(headerSnippetVisibility);
            this.headerSnippet.setSnippetData(dataHeaderData);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.headerSnippet.setSnippetOnClick(dataActionListener);
        }
    }
}
