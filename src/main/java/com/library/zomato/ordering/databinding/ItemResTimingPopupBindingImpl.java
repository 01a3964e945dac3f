/*
 * Renders a TimingSectionViewModel into the timing popup: two lists of timing rows with their
 * headers and separators, a title line with an optional prefix icon, and the root's own
 * visibility. State is one observable slot and two dirty bits. Any change, whether a new view
 * model or a property notification with id 0, sets 0x1, and since every write sits under mask 0x3,
 * each executeBindings pass recomputes and rewrites all nine views. Primary items fill
 * openingHoursItems and secondary items fill happyHoursItems, each row inflated from
 * opening_hours_timing_layout by ViewBindings.bindItemViews.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.ColorData;
import com.zomato.ui.lib.data.text.TextData;

import app.view.ids.LayoutIds;
import app.ui.timing.TimingSectionViewModel;
import app.ui.timing.TimingViewModel;
import app.resources3.ListUtils;
import app.ui.binding.ViewBindings;

import java.util.List;

public class ItemResTimingPopupBindingImpl extends ItemResTimingPopupBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ZTextView mboundView8;

    public ItemResTimingPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects nine views into bindings, indices 0 to 8; 0 is the root and 8 the title text
        // view, kept as mboundView0 and mboundView8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemResTimingPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order is 7 disclaimarIcon, 4 happyHoursHeader, 5 happyHoursItems, 1
        // openingHoursHeader, 2 openingHoursItems, 6 zHappyHoursSeperator and 3
        // zOpeningHoursSeperator. The local field count of 1 gives the single slot used by the
        // view model.
        super(bindingComponent, root, 1
            , (com.zomato.ui.lib.atom.ZIconFontTextView) bindings[7]
            , (ZTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (ZTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zomato.ui.android.separators.ZSeparator) bindings[6]
            , (com.zomato.ui.android.separators.ZSeparator) bindings[3]
            );
        this.disclaimarIcon.setTag(null);
        this.happyHoursHeader.setTag(null);
        this.happyHoursItems.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ZTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.openingHoursHeader.setTag(null);
        this.openingHoursItems.setTag(null);
        this.zHappyHoursSeperator.setTag(null);
        this.zOpeningHoursSeperator.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass writes every view even with no view model, which leaves them
        // all GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 835 is accepted; any other id returns false and changes nothing.
        if (835 == variableId) {
            setViewmodel((TimingSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable TimingSectionViewModel Viewmodel) {
        // Moves the slot-0 change listener to the new view model, whose notifications then come
        // through onFieldChange.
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
                return onChangeViewmodel((TimingSectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(TimingSectionViewModel Viewmodel, int fieldId) {
        // Only a notification with field id 0 marks the binding dirty. Any other property id
        // returns false, so nothing is redrawn until id 0 arrives or setViewmodel is called again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so that changes arriving mid-pass set fresh bits
            // for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ColorData viewmodelTitleColor = null;
        List<TimingViewModel> viewmodelSecondaryItems = null;
        boolean viewmodelTitlePrefixIconNotNull = false;
        int bindingSeperatorOpeningVisibility2 = 0;
        String viewmodelTitlePrefixIconCode = null;
        int bindingSeperatorOpeningVisibility1 = 0;
        boolean bindingShowSeperator = false;
        boolean bindingShowOpeningHours = false;
        String viewmodelTitleText = null;
        TimingSectionViewModel viewmodel = mViewmodel;
        int bindingDisclaimerVisibility = 0;
        int bindingSecondaryRecyclerviewVisibility = 0;
        int bindingPrimaryRecyclerviewVisibility = 0;
        int bindingRootVisibility = 0;
        List<TimingViewModel> viewmodelPrimaryItems = null;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean bindingShowHappyHours = false;

                // A null view model skips this block: both lists, the icon color and both strings
                // stay null, and every visibility computed below comes out GONE.
                if (viewmodel != null) {
                    viewmodelPrimaryItems = viewmodel.primaryItems;
                    TextData viewmodelTitle = viewmodel.title;
                    // A missing title yields empty text; a present title passes its text through
                    // even when that text is null.
                    viewmodelTitleText = viewmodelTitle != null ? viewmodelTitle.getText() : "";
                    viewmodelTitlePrefixIconCode = viewmodelTitle != null && viewmodelTitle.getPrefixIcon() != null ? viewmodelTitle.getPrefixIcon().getCode() : "";
                    // Happy hours show when ListUtils.isNullOrEmpty returns false for the
                    // secondary list.
                    bindingShowHappyHours = !ListUtils.isNullOrEmpty(viewmodel.secondaryItems);
                    viewmodelTitleColor = viewmodelTitle != null ? viewmodelTitle.getColor() : null;
                    viewmodelSecondaryItems = viewmodel.secondaryItems;
                    // the icon shows only when the title carries an icon code
                    viewmodelTitlePrefixIconNotNull = viewmodelTitle != null && viewmodelTitle.getPrefixIcon() != null && viewmodelTitle.getPrefixIcon().getCode() != null;
                    // This value drives both the icon and mboundView8, so the title text line
                    // appears only when the title has an icon code.
                    bindingDisclaimerVisibility = viewmodelTitlePrefixIconNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
                    bindingShowOpeningHours = !ListUtils.isNullOrEmpty(viewmodel.primaryItems);
                }

                bindingSecondaryRecyclerviewVisibility = bindingShowHappyHours ? android.view.View.VISIBLE : android.view.View.GONE;
                bindingPrimaryRecyclerviewVisibility = bindingShowOpeningHours ? android.view.View.VISIBLE : android.view.View.GONE;
                // The happy-hours separator follows the icon, not the happy-hours list.
                bindingSeperatorOpeningVisibility1 = viewmodelTitlePrefixIconNotNull ? android.view.View.VISIBLE : android.view.View.GONE;
                // the separator after the opening hours shows when happy hours or the disclaimer follow
                bindingShowSeperator = viewmodelTitlePrefixIconNotNull || bindingShowHappyHours;
                // For example, no icon code and an empty secondary list give false, hiding
                // zOpeningHoursSeperator; a non-empty secondary list alone makes it visible.
                bindingSeperatorOpeningVisibility2 = bindingShowSeperator ? android.view.View.VISIBLE : android.view.View.GONE;
                // the whole popup hides when it has no timings and no title text
                bindingRootVisibility = (bindingShowHappyHours || bindingShowOpeningHours
                        || (viewmodel != null && viewmodel.title != null && viewmodel.title.getText() != null))
                        ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Uses the same mask as the computation, so derived values are never written without being
        // recomputed first.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.disclaimarIcon, viewmodelTitlePrefixIconCode);
            this.disclaimarIcon.setVisibility(bindingDisclaimerVisibility);
            // The icon color comes from the title and is null when there is no title.
            ViewBindings.setIconColorData(this.disclaimarIcon, viewmodelTitleColor);
            this.happyHoursHeader.setVisibility(bindingSecondaryRecyclerviewVisibility);
            this.happyHoursItems.setVisibility(bindingSecondaryRecyclerviewVisibility);
            // Passes the secondary list, null when there is no view model, to bindItemViews with
            // the row layout opening_hours_timing_layout.
            ViewBindings.bindItemViews(this.happyHoursItems, viewmodelSecondaryItems, LayoutIds.opening_hours_timing_layout);
            this.mboundView0.setVisibility(bindingRootVisibility);
            this.mboundView8.setVisibility(bindingDisclaimerVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, viewmodelTitleText);
            this.openingHoursHeader.setVisibility(bindingPrimaryRecyclerviewVisibility);
            this.openingHoursItems.setVisibility(bindingPrimaryRecyclerviewVisibility);
            ViewBindings.bindItemViews(this.openingHoursItems, viewmodelPrimaryItems, LayoutIds.opening_hours_timing_layout);
            this.zHappyHoursSeperator.setVisibility(bindingSeperatorOpeningVisibility1);
            this.zOpeningHoursSeperator.setVisibility(bindingSeperatorOpeningVisibility2);
        }
    }
    // 0x1: viewmodel, 0x2: everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
