package app.databinding.layouts;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.pin.setup.PinViewModel;

/**
 * Base binding of the PIN entry layout (set_pin_fragment): the view model that SetPinFragmentBinding
 * binds.
 */
public abstract class PinBaseBinding extends ViewDataBinding {

    @Nullable
    protected PinViewModel mViewModel;

    public PinBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable PinViewModel viewModel);

    @Nullable
    public PinViewModel getViewModel() {
        return mViewModel;
    }
}
