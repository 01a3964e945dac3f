/*
 * Keeps a NitroZSeparator in step with a ResSeperatorBindable by recording changes as bits in
 * mDirtyFlags and applying them later in one pass. setViewmodel and onFieldChange only set bits
 * and request a rebind. executeBindings takes and clears the bits under the lock, reads the view
 * model's data, and rewrites height, visibility, top padding, bottom padding and side indent only
 * for the groups whose mask matches. Every group mask includes 0x1 and 0x20, so a new view model
 * or invalidateAll rewrites all five.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.library.zomato.ordering.searchv14.viewmodels.ResSeperatorData;
import com.zomato.ui.android.separatorNew.NitroZSeparator;

import app.view.ids.DimenRes;
import app.search.autosuggest.state.ResSeperatorBindable;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;
import app.ui.kit.android.view.common.layout.spacing.SpacingUtils;
import ext.ui.view.layout.padding.binding.PaddingBindings;

public class ItemResSeparatorBindingImpl extends ItemResSeparatorBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are handed to mapBindings as null, and with a count of 1 it fills only bindings[0],
        // the root separator.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final NitroZSeparator mboundView0;

    public ItemResSeparatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemResSeparatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, where setViewmodel registers the view model and from
        // which onFieldChange receives localFieldId 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (NitroZSeparator) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all attributes before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 835, the same id setViewmodel notifies; any other id returns
        // false and leaves the binding untouched.
        if (835 == variableId) {
            setViewmodel((ResSeperatorBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ResSeperatorBindable Viewmodel) {
        // Moves the change listener in slot 0 to the new view model, so its property notifications
        // arrive through onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((ResSeperatorBindable) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to one dirty bit: 272 sets 0x2, 837 sets 0x4, 791 sets 0x8, 61 sets 0x10,
     * and 0 sets 0x1, which every group includes. For example a change with id 837 sets 0x4, which
     * only mask 0x25 matches, so only visibility is rewritten. An unknown id returns false and
     * schedules nothing.
     */
    private boolean onChangeViewmodel(ResSeperatorBindable Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 837) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 791) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears under the lock, so a change arriving during the pass sets fresh
            // bits for a later rebind instead of being lost.
            mDirtyFlags = 0;
        }
        boolean isSpacingConfigNull = false;
        int bindingHeight = 0;
        int bindingVisibility = 0;
        int bottomPadding = 0;
        int topPadding = 0;
        ResSeperatorBindable viewmodel = mViewmodel;
        ResSeperatorData viewmodelData = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                if (viewmodel != null) {
                    viewmodelData = viewmodel.data;
                }

                if ((dirtyFlags & 0x25L) != 0) {
                    // safeUnbox turns a null visibility into 0, View.VISIBLE, so a missing data
                    // object leaves the separator shown.
                    bindingVisibility = ViewDataBinding.safeUnbox(viewmodelData != null ? viewmodelData.getVisiblity() : null);
                }
            // When this group runs but padding is disabled, topPadding stays 0, which clears any
            // top padding set earlier.
            if ((dirtyFlags & 0x29L) != 0 && viewmodelData != null && viewmodelData.getTopPaddingEnabled()) {
                topPadding = ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_extra);
            }
            // With no view model the height stays 0. With a view model but no data it falls back
            // to the sushi_spacing_pico dimension; otherwise it resolves the data's custom height
            // resource.
            if ((dirtyFlags & 0x23L) != 0 && viewmodel != null) {
                // a missing custom height fails on unboxing
                bindingHeight = viewmodelData == null ? ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_pico) : ResourceUtils.getDimensionPixelSize(viewmodelData.getCustomHeight());
            }
            if ((dirtyFlags & 0x21L) != 0 && viewmodel != null) {
                    // True when the data or its spacing configuration is missing; a null view
                    // model leaves it false.
                    isSpacingConfigNull = viewmodelData == null || viewmodelData.getSpacingConfiguration() == null;
            }
            if ((dirtyFlags & 0x31L) != 0 && viewmodelData != null && viewmodelData.getBottomPaddingEnabled()) {
                // A null custom bottom padding falls back to the same sushi_spacing_extra
                // dimension used for the top.
                bottomPadding = (viewmodelData.getBottomCustomPadding()) == (null) ? ResourceUtils.getDimensionPixelSize(DimenRes.sushi_spacing_extra) : ResourceUtils.getDimensionPixelSize(viewmodelData.getBottomCustomPadding());
            }
        }
        // Each write is guarded by the same mask as its computation, so values are pushed only for
        // groups that were just recomputed.
        if ((dirtyFlags & 0x23L) != 0) {
            ViewBindings.setViewHeight(this.mboundView0, bindingHeight);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView0.setVisibility(bindingVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            SpacingUtils.setTopPadding(this.mboundView0, topPadding);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            PaddingBindings.setBottomPadding(this.mboundView0, bottomPadding);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mboundView0.setBothSideIntented(isSpacingConfigNull);
        }
    }
    // 0x1: viewmodel, 0x2: height, 0x4: visibility, 0x8: top padding, 0x10: bottom padding, 0x20: everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
