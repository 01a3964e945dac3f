/*
 * Ties the city picker's overlay view to the overlayData LiveData of a ValtaVoViewModel.
 * setViewModel marks bit 1, and executeBindings then looks up overlayData, registers it at
 * observation slot 0 and hands its current value to the overlay. Each later value of that LiveData
 * comes back through onFieldChange as bit 2 and is bound the same way. The recycler view is only
 * exposed as a field; nothing here fills it.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutResources;
import app.valtavo.ValtaVoViewModel;

import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

/**
 * Binding of the city picker sheet (select_city_fragment, FWSelectCityFragment): the city list, and
 * the overlay that follows the view model's overlayData.
 */
public class SelectCityFragmentBinding extends ViewDataBinding {

    public final FrameLayout rootLayout;
    public final RecyclerView recyclerView;
    public final CyraVio overlay;

    /**
     * May be null. In that case executeBindings passes null to the overlay and stops observing any
     * LiveData.
     */
    @Nullable
    protected ValtaVoViewModel mViewModel;

    // 0x1: viewModel, 0x2: viewModel.overlayData, 0x4: initial bind
    public long mDirtyFlags = -1L;

    public SelectCityFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout, the recycler view and the overlay, in the order the
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SelectCityFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, used for the overlayData LiveData rather than for the view model
        // itself.
        super(bindingComponent, root, 1);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.overlay = (CyraVio) bindings[2];
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SelectCityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SelectCityFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.select_city_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public void setViewModel(@Nullable ValtaVoViewModel viewModel) {
        // The view model is not observed itself. Only its overlayData is, and only once
        // executeBindings has run.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public ValtaVoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The variable id is not checked. A null or any ValtaVoViewModel is taken; any other value
        // is refused with false.
        if (variable == null || variable instanceof ValtaVoViewModel) {
            setViewModel((ValtaVoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the overlayData LiveData. A new value arrives as field id 0 and sets bit 2.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so values posted during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValtaVoViewModel viewModel = mViewModel;
        // Mask 7 covers a view model change, a LiveData change and the first bind. For example, a
        // LiveData update alone gives 2, and 2 & 7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<CyraVioData> overlayData = viewModel != null ? viewModel.overlayData : null;
            // Re-registers slot 0 on every pass, so a swapped view model moves the observation to
            // its own LiveData, and a null ends it. LiveData values are only delivered once a
            // lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, overlayData);
            // A null view model or a null LiveData hands null to the overlay.
            this.overlay.setItem(overlayData != null ? overlayData.getValue() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks the full pass in this class, and it still falls inside the mask 7 used
            // by executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
