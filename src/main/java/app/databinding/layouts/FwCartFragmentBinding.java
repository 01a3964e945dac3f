/*
 * Binds the cart fragment layout: setOverlayData registers a MutableLiveData in observed slot 0,
 * marks it dirty and requests a rebind, and executeBindings later reads the LiveData's current
 * value and applies it to the overlay view. Changes reported through onFieldChange and
 * onVariableChange set the same bit, so a new value posted to the LiveData reaches the overlay
 * without calling the setter again. Flag updates after construction happen under the binding's
 * monitor.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.library.tonguestun.faworderingsdk.cart.ui.NewCartButton;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

import app.databinding.IdResources;

public class FwCartFragmentBinding extends CartViewHolder {
    public static final SparseIntArray sViewsWithIds;
    // bit 1: overlay data, bit 2: full rebind
    public long dirtyFlags;
    
    public final CyraVio overlay;
    
    public final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Maps the recycler view and cart button ids to slots 2 and 3 of the mapBindings array;
        // slots 0 and 1, the root and the overlay, are not listed here.
        sparseIntArray.put(IdResources.recycler_view, 2);
        sViewsWithIds.put(IdResources.fw_cart_button, 3);
    }

    public FwCartFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private FwCartFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // A local field count of 1 gives one observed slot, used for the overlay LiveData.
        super(dataBindingComponent, view, 1, (NewCartButton) mapBindings[3], (RecyclerView) mapBindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.overlay = (CyraVio) mapBindings[1];
        this.overlay.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setOverlayData(MutableLiveData<CyraVioData> liveData) {
        // Replaces the LiveData observed in slot 0 with this one before storing it in the field.
        updateLiveDataRegistration(0, liveData);
        this.overlayData = liveData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(413);
        super.requestRebind();
    }

    public final boolean onVariableChange(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        CyraVioData cyraVioData;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LiveData liveData = this.overlayData;
        // Both bits select this binding. For example, after invalidateAll flags is 2, and 2 & 3 is
        // nonzero, so the overlay gets the LiveData's current value, or null when no LiveData is
        // set.
        if ((flags & 3) == 0 || liveData == null) {
            cyraVioData = null;
        } else {
            cyraVioData = (CyraVioData) liveData.getValue();
        }
        if ((flags & 3) != 0) {
            CyraVio.applyItem(this.overlay, cyraVioData);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the overlay LiveData, is observed; any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData mutableLiveData = (MutableLiveData) object;
        return onVariableChange(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 413 is the id setOverlayData announces through notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (413 != variableId) {
            return false;
        }
        setOverlayData((MutableLiveData) variable);
        return true;
    }
}
