/*
 * Binds one special-instruction row. The holder is observed as local field 0, and each pass reads
 * holder.getItem().getInstruction() into the single TextView. setHolder registers the new holder,
 * stores it and requests a rebind. Any change the holder reports sets 0x1, so the next pass reads
 * the instruction again. setVariable accepts nothing, so the holder only arrives through
 * setHolder.
 */
package app.databinding.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cart.instruction.rv.SpecialInstructionHolder;
import com.library.tonguestun.faworderingsdk.cart.rv.items.specialinstruction.SpecialInstructionData;

/**
 * The generated binding of fw_item_special_instruction. Bit 0x1: the holder variable or one of its properties changed;
 * 0x2: full pass. The views carry binding_N tags, slot 0 is the root.
 */
public class FwItemSpecialInstructionBinding extends app.databinding.FwItemSpecialInstructionBinding {

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FwItemSpecialInstructionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the instruction text, both found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FwItemSpecialInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which holds the holder's registration.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.instruction.setTag(null);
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
    public void setHolder(@Nullable SpecialInstructionHolder holder) {
        // Registering before storing moves the listener from the old holder to the new one; a null
        // holder just drops it.
        updateRegistration(0, holder);
        this.mHolder = holder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registration, so any other id is not this binding's.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpecialInstructionHolder holder = mHolder;
        SpecialInstructionData itemValue = null;
        String instructionValue = null;
        // Mask 0x3 covers both bits, so any pending change rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (holder != null) {
                itemValue = holder.getItem();
            }
            // A null holder or a null item yields null, which clears the text the view showed
            // before instead of leaving it.
            instructionValue = itemValue != null ? itemValue.getInstruction() : null;
            TextViewBindingAdapter.setText(this.instruction, instructionValue);
        }
    }
}
