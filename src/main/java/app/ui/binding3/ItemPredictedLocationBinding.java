/*
 * Binds a PredictedLocationViewModel to a single ZListItem row, setting the row's click listener,
 * the location's display title and its display subtitle. setLocationModel and observed property
 * changes set bits in dirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits, then rewrites only the parts of the row whose bits are set. The constructor leaves
 * the full-refresh bit 32 behind, and masks 35, 37 and 41 all contain it, so the first pass writes
 * all three values.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.place.search.location.PredictedLocationData;
import app.place.search.location.PredictedLocationViewModel;
import com.zomato.ui.android.nitro.tablecell.ZListItem;

public class ItemPredictedLocationBinding extends PredictedLocationBinding {
    /**
     * Pending-change bits, read and written under this object's lock outside the constructor. Bit
     * 1 means the model was replaced or all its properties changed, bits 2, 4 and 8 mean single
     * properties changed, and bit 32 means a full refresh.
     */
    public long dirtyFlags;
    public final ZListItem listItem;

    public ItemPredictedLocationBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers the one view of this layout into slot 0 of the array before the
        // private constructor runs.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private ItemPredictedLocationBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1);
        this.dirtyFlags = -1;
        ZListItem zListItem = (ZListItem) bindings[0];
        this.listItem = zListItem;
        // The tag is cleared once the view has been mapped, and setRootTag then ties this binding
        // to the root view.
        zListItem.setTag(null);
        setRootTag(view);
        // Replaces the -1 written above with the full-refresh bit 32 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override // app.ui.binding3.PredictedLocationBinding
    public void setLocationModel(PredictedLocationViewModel predictedLocationViewModel) {
        // Registers this binding as a listener on the new model under local field id 0, the only
        // id onFieldChange accepts, so the model's property changes arrive through
        // onChangeLocationModel.
        updateRegistration(0, predictedLocationViewModel);
        this.locationModel = predictedLocationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Tells observers of this binding that the id setVariable accepts has a new value, then
        // schedules a rebind instead of writing views now.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the model registered in setLocationModel, is watched; i2 is the id of the
        // property that changed.
        if (i != 0) {
            return false;
        }
        PredictedLocationViewModel predictedLocationViewModel = (PredictedLocationViewModel) obj;
        return onChangeLocationModel(i2);
    }

    /**
     * Maps a changed property id to dirty bits and returns true when a rebind is needed. Id 151
     * sets both 4 and 8, so it refreshes subtitle and title together. Ids other than the five
     * handled return false and cause no rebind.
     */
    public final boolean onChangeLocationModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 119) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 151) {
            synchronized (this) {
                this.dirtyFlags |= 12;
            }
            return true;
        } else if (i == 165) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i != 778) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PredictedLocationViewModel predictedLocationViewModel = this.locationModel;
        String title = null;
        View.OnClickListener onClickListener = null;
        String subtitle;
        // Masks 35, 37 and 41 are the full-refresh bit 32 and the model bit 1, plus 2, 4 or 8
        // respectively. For example, property 165 alone gives flags 4: mask 37 matches, so the
        // subtitle is recomputed and written, while 35 and 41 do not match, which leaves the
        // listener and title as they are.
        if ((63 & flags) != 0) {
            if ((flags & 37) != 0 && predictedLocationViewModel != null) {
                PredictedLocationData predictedLocationData = predictedLocationViewModel.item;
                // A model without an item gives an empty subtitle, while no model at all gives
                // null.
                subtitle = predictedLocationData != null ? predictedLocationData.location.getDisplaySubtitle() : "";
            } else {
                subtitle = null;
            }
            onClickListener = (flags & 35) != 0 && predictedLocationViewModel != null
                    ? predictedLocationViewModel.clickListener : null;
            if ((flags & 41) != 0 && predictedLocationViewModel != null) {
                PredictedLocationData predictedLocationData = predictedLocationViewModel.item;
                title = predictedLocationData != null ? predictedLocationData.location.getDisplayTitle() : "";
            }
        } else {
            title = null;
            subtitle = null;
        }
        if ((35 & flags) != 0) {
            this.listItem.setOnClickListener(onClickListener);
        }
        if ((flags & 37) != 0) {
            ZListItem zListItem = this.listItem;
            // The text is written into itemData, and refreshBindings shows it.
            zListItem.itemData.setDescriptionText(subtitle);
            zListItem.refreshBindings();
        }
        if ((flags & 41) != 0) {
            ZListItem.setItemTitle(this.listItem, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (151 != i) {
            return false;
        }
        setLocationModel((PredictedLocationViewModel) obj);
        return true;
    }
}
