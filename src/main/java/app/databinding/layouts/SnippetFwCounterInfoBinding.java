/*
 * Shows a counter's image, title and subtitle from the item of a CounterInfoHolder. setHolder
 * stores and observes the holder and marks bit 1, and any change the holder notifies does the
 * same. executeBindings reads the item once, loads the image url and writes both texts. The three
 * views are base-class fields that the constructor fills from the mapped slots.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cart.counterinfo.rv.CounterInfoHolder;
import app.lib.ui.kit.common.image.ImageUtils;
import com.library.tonguestun.faworderingsdk.cart.rv.items.snippetcounterinfo.SnippetCounterInfoData;

/**
 * The generated binding of snippet_fw_counter_info. Bit 0x1: the holder variable or one of its properties changed;
 * 0x2: full pass. The views carry binding_N tags, slot 0 is the root.
 */
public class SnippetFwCounterInfoBinding extends app.databinding.SnippetFwCounterInfoBinding {

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;

    public SnippetFwCounterInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, then the image, the title and the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SnippetFwCounterInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go up as image, title and subtitle, in that order.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tags left from inflation so the views' tags are free again.
        this.mboundView0.setTag(null);
        this.counterImage.setTag(null);
        this.counterTitle.setTag(null);
        this.counterSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The tree holds no BR id for this variable; callers use setHolder.
        return false;
    }

    @Override
    public void setHolder(@Nullable CounterInfoHolder holder) {
        // Moves the observation to the new holder. A null holder unregisters slot 0, and the next
        // pass then binds nulls.
        updateRegistration(0, holder);
        this.mHolder = holder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so other local ids are refused.
        if (localFieldId != 0) {
            return false;
        }
        // Any property of the holder (the item is replaced through notifyChange) rebinds all views.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a notification during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CounterInfoHolder holder = mHolder;
        SnippetCounterInfoData itemValue = null;
        String counterImageValue = null;
        String counterTitleValue = null;
        String counterSubTitleValue = null;
        // Mask 3: either a holder change or the full pass rebinds all three views at once.
        if ((dirtyFlags & 0x3L) != 0) {
            if (holder != null) {
                // The item is read once, so the image and both texts come from the same item.
                itemValue = holder.getItem();
            }
            // With no holder or no item, all three values stay null.
            counterImageValue = itemValue != null ? itemValue.getCounterImageUrl() : null;
            counterTitleValue = itemValue != null ? itemValue.getCounterTitle() : null;
            counterSubTitleValue = itemValue != null ? itemValue.getCounterSubTitle() : null;
            // The url goes to ImageUtils.loadImage as it is, null included.
            ImageUtils.loadImage(this.counterImage, counterImageValue);
            TextViewBindingAdapter.setText(this.counterTitle, counterTitleValue);
            // setText with null leaves the subtitle empty.
            TextViewBindingAdapter.setText(this.counterSubTitle, counterSubTitleValue);
        }
    }
}
