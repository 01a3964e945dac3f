/*
 * Binds an OverlayViewModel to the personal-info capture layout: the view model's overlayData
 * LiveData feeds a CyraVio view, and the included header and footer bindings are carried along.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, applies only the work they call for, then runs the included
 * bindings. Bit 0x1 marks footer changes, 0x2 header, 0x4 the view model, 0x8 its overlayData
 * value and 0x10 a full invalidation; the LiveData is observed only once a lifecycle owner is set.
 */
package app.databinding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.collapse.overlay.OverlayViewModel;
import app.databinding.IdResources;
import app.databinding.LayoutResources;

import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

public class CapturePersonalInfoBindingImpl extends CapturePersonalInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * The CyraVio view from binding slot 1 that receives the overlayData value.
     */
    public final CyraVio mboundView1;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with
     * 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public CapturePersonalInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // Walks the inflated tree into six slots: 0 the content frame, 1 the CyraVio view, 2 the
        // container, 3 and 4 the included footer and header bindings, and 5 the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private CapturePersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        // Four local fields are observed, matching the ids 0 to 3 that onFieldChange handles.
        super(bindingComponent, root, 4
                , (HeaderBinding) bindings[4]
                , (LinearLayout) bindings[2]
                , (FooterBinding) bindings[3]
                , (FrameLayout) bindings[0]
                , (RecyclerView) bindings[5]
        );
        // Removes the binding tags from the mapped views once their references are stored.
        this.container.setTag(null);
        this.contentFrame.setTag(null);
        this.mboundView1 = (CyraVio) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // Schedules the first full bind with bit 0x10, which falls inside the overlay mask 0x1c.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so a full rebind refreshes the header and
        // footer as well.
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // runs them.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 832 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (832 == variableId) {
            setViewModel((OverlayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OverlayViewModel viewModel) {
        // Observes the new view model under local field id 2, replacing any earlier one, so its
        // change notifications reach onViewModelChanged.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on to the included bindings so any LiveData they bind is observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observed local field to its handler; unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onFooterChanged(fieldId);
            case 1:
                return onHeaderChanged(fieldId);
            case 2:
                return onViewModelChanged(fieldId);
            case 3:
                return onOverlayDataChanged(fieldId);
        }
        return false;
    }

    public final boolean onHeaderChanged(int fieldId) {
        // Only field id 0, a notification that the whole object changed, marks the binding dirty;
        // other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onFooterChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onOverlayDataChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OverlayViewModel viewModel = this.mViewModel;
        CyraVioData overlayDataValue = null;
        // 0x1c covers the view model, its overlayData and full invalidation, so header or footer
        // changes alone skip the overlay: dirtyFlags 0x3 gives 0 and leaves the CyraVio view
        // untouched, while 0x8 rebinds it.
        long dirtyFlagsAndL = dirtyFlags & 0x1cL;
        if (dirtyFlagsAndL != 0) {

            LiveData<CyraVioData> overlayData = null;
            if (viewModel != null) {
                // read viewModel.overlayData
                overlayData = viewModel.overlayData;
            }
            // Moves the observer for local field 3 to the current LiveData, or drops it when that
            // is null, so a new value triggers onOverlayDataChanged and another rebind.
            updateLiveDataRegistration(3, overlayData);


            if (overlayData != null) {
                // read viewModel.overlayData.getValue()
                overlayDataValue = overlayData.getValue();
            }
        }

        if (dirtyFlagsAndL != 0) {
            // Receives null when there is no view model, no LiveData or no value yet.
            CyraVio.applyItem(this.mboundView1, overlayDataValue);
        }
        // The included bindings run on every pass, whatever bits were set.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }

    static {
        // Six slots, with slot 2 holding two include layouts: snippet_two_text is bound into slot
        // 3 and snippet_action_button into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2
                , new String[]{"snippet_two_text", "snippet_action_button"}
                , new int[]{3, 4}
                , new int[]{LayoutResources.snippet_two_text, LayoutResources.snippet_action_button});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is located by its id and mapped into slot 5.
        sViewsWithIds.put(IdResources.recycler_view, 5);
    }
}
