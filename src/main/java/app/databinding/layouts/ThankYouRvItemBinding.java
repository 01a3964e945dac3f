/*
 * Holds one row's data variable and tracks in a dirty-flag word whether a rebind is pending.
 * setData and invalidateAll set bits under the binding's lock and request a rebind, and
 * executeBindings takes and clears the flags under the same lock. Construction marks the binding
 * dirty, so the first pass always runs. A pass only reads the variable and updates no views.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.databinding.LayoutResources;
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.thankyou.ThankYouRvData;

/**
 * Binding of thank_you_rv_item, the order status page's closing thank-you row: its text is fixed in
 * the layout, so nothing is bound from the row's data.
 * Dirty bits: 1 the variable (set or changed), 2 a full rebind.
 */
public class ThankYouRvItemBinding extends ViewDataBinding {

    private ThankYouRvData mData;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the word with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ThankYouRvItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's bound views into an array of one slot, which holds the
        // root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ThankYouRvItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ThankYouRvItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.thank_you_rv_item, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public ThankYouRvData getData() {
        return mData;
    }

    public void setData(ThankYouRvData value) {
        this.mData = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 151 is the same id that setVariable matches, so observers of this binding learn that the
        // variable changed.
        notifyPropertyChanged(151);
        super.requestRebind();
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
            // Any other id returns false, which tells the caller the variable is not part of this
            // layout. A value that is not a ThankYouRvData throws ClassCastException.
            setData((ThankYouRvData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change on local field 0 with field id 0 marks bit 1 dirty. Anything else is
        // reported as unhandled.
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
            // The flags are read and cleared together under the lock, so a flag set while this
            // pass runs is kept for the next pass.
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. After setData the flags are 0x1 and the pass continues. Right
        // after a pass they are 0, and the method returns at once.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        ThankYouRvData data = this.mData;
    }
}
