/*
 * Binds an events list screen's presenter to its views: an included date picker layout, an overlay
 * view and a recycler view. Setters and change callbacks only OR bits into mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * only the parts they cover. The date picker model read from the presenter is watched as local
 * field 0 and the presenter itself as local field 1, so changes to either come back through
 * onFieldChange. The nested date picker binding is invalidated, rebound and given the lifecycle
 * owner together with this one.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.google.android.material.appbar.AppBarLayout;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.android.sticky.StickyHeadContainer;

import app.events.home.DatePickerItemViewModel;
import app.events.home.EventsListPresenter;
import app.main.application.databinding.EventListBinding;

public class FragmentEventListBinding extends EventListBinding {
    /**
     * Bit 1 marks a changed date picker model, bit 2 a replaced presenter or a change to its field
     * 0, bit 4 a change to presenter field 448, and bit 8 a full invalidation; every mask in
     * executeBindings includes bit 8.
     */
    public long mDirtyFlags;
    public final LayoutDatePickerItemBinding mboundView0;

    public final CoordinatorLayout rootLayout;

    public final CyraVio cyraVio;

    /**
     * Eight bound slots; the view in slot 2 includes layout_date_picker_item, whose binding goes
     * into slot 4 of the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Views with ids but no expressions, mapped to slots 5 to 7 so mapBindings can find them; the
     * constructor hands them to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(2, new String[]{"layout_date_picker_item"}, new int[]{4}, new int[]{R.layout.layout_date_picker_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.location_container, 7);
    }

    public FragmentEventListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        DatePickerItemViewModel datePickerItemViewModel;
        CyraVioData cyraVioData;
        // Take and clear the flags in one locked step, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EventsListPresenter eventsListPresenter = this.mViewModel;
        // Mask 15 covers every bit. Mask 11 (bits 1, 2, 8) drives the date picker, 14 (bits 2, 4,
        // 8) the overlay and 10 (bits 2, 8) the recycler setup. For example, a change to presenter
        // field 448 sets only bit 4, so only the overlay is reapplied, while setViewModel sets bit
        // 2 and refreshes all three.
        if ((15 & dirtyFlags) != 0) {
            if ((11 & dirtyFlags) != 0) {
                if (eventsListPresenter != null) {
                    datePickerItemViewModel = eventsListPresenter.getDatePickerViewModel();
                } else {
                    datePickerItemViewModel = null;
                }
                // Register the model read now, so its later changes arrive here as local field 0
                // and reach onChangeOverlayDataField.
                updateRegistration(0, datePickerItemViewModel);
            } else {
                datePickerItemViewModel = null;
            }
            if ((14 & dirtyFlags) != 0 && eventsListPresenter != null) {
                cyraVioData = eventsListPresenter.overlayData;
            } else {
                cyraVioData = null;
            }
        } else {
            datePickerItemViewModel = null;
            cyraVioData = null;
        }
        if ((11 & dirtyFlags) != 0) {
            this.mboundView0.setViewModel(datePickerItemViewModel);
        }
        if ((14 & dirtyFlags) != 0) {
            // Runs even when the presenter is null, in which case the overlay receives null data.
            CyraVio.applyItem(this.cyraVio, cyraVioData);
        }
        if ((dirtyFlags & 10) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            if (eventsListPresenter != null) {
                // The presenter configures the recycler itself; with no presenter nothing is done.
                eventsListPresenter.setupRecyclerView(recyclerView);
            }
        }
        // The nested binding runs after it has been handed its model above.
        ViewDataBinding.executeBindingsOn(this.mboundView0);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or the nested date picker binding has unapplied changes.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, because bit 8 alone selects every
            // part in executeBindings.
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Handles changes on the date picker model (local field 0): only field id 0 sets bit 1, and
     * other ids are ignored.
     */
    public final boolean onChangeOverlayDataField(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Presenter changes: field 0 sets bit 2 for a full presenter refresh, field 448 sets bit 4 for
     * the overlay only, and every other id returns false.
     */
    public final boolean onChangeOverlayViewModelField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 448) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeOverlayDataField(fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeOverlayViewModelField(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override // EventListBinding
    public void setViewModel(EventsListPresenter eventsListPresenter) {
        // Registering before storing means change events from the new presenter arrive as local
        // field 1.
        updateRegistration(1, eventsListPresenter);
        this.mViewModel = eventsListPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 832 is accepted; other ids return false so the caller knows the
        // variable is not bound here.
        if (832 != variableId) {
            return false;
        }
        setViewModel((EventsListPresenter) variable);
        return true;
    }

    private FragmentEventListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes 2 watched fields and the views in slots 5, 6, 7, 1 and 2 to the base class.
        super(bindingComponent, view, 2, (AppBarLayout) bindings[5], (Toolbar) bindings[6], (FrameLayout) bindings[7], (RecyclerView) bindings[1], (StickyHeadContainer) bindings[2]);
        // The all-ones value is replaced by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clear the layout tags that mapBindings used to locate bound views; setRootTag then tags
        // the root with this binding.
        this.rootLayout.setTag(null);
        this.mboundView0 = (LayoutDatePickerItemBinding) bindings[4];
        // Registers the date picker binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.cyraVio = (CyraVio) bindings[3];
        this.cyraVio.setTag(null);
        this.recyclerView.setTag(null);
        this.stickyHeadContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
