/*
 * An abstract data binding for one special-instruction row. It keeps the inflated instruction text
 * view and the SpecialInstructionHolder bound to it, and offers the usual inflate and bind
 * factories. Every factory ends in ViewDataBinding's inflateInternal or bind with the
 * fw_item_special_instruction layout, so the object returned is the concrete subclass built for
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cart.instruction.rv.SpecialInstructionHolder;
import app.databinding.LayoutResources;

/**
 * Binding of fw_item_special_instruction: instruction, bound from the holder variable.
 */
public abstract class FwItemSpecialInstructionBinding extends ViewDataBinding {
    @NonNull
    public final TextView instruction;

    /**
     * Written by the subclass's setHolder and read back by getHolder. It is null until a holder is
     * set.
     */
    @Bindable
    protected SpecialInstructionHolder mHolder;

    protected FwItemSpecialInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView instruction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.instruction = instruction;
    }

    public abstract void setHolder(@Nullable SpecialInstructionHolder holder);

    @Nullable
    public SpecialInstructionHolder getHolder() {
        return mHolder;
    }

    @NonNull
    public static FwItemSpecialInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component. The overloads that take a component are
        // marked deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FwItemSpecialInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FwItemSpecialInstructionBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fw_item_special_instruction, root, attachToRoot, component);
    }

    @NonNull
    public static FwItemSpecialInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FwItemSpecialInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated without parent layout params and is not
        // attached to anything.
        return (FwItemSpecialInstructionBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fw_item_special_instruction, null, false, component);
    }

    /**
     * Binds a view that is already inflated rather than creating a new one, for example a recycled
     * row. The view is expected to come from fw_item_special_instruction.
     */
    public static FwItemSpecialInstructionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FwItemSpecialInstructionBinding bind(@NonNull View view, @Nullable Object component) {
        return (FwItemSpecialInstructionBinding) ViewDataBinding.bind(component, view, LayoutResources.fw_item_special_instruction);
    }
}
