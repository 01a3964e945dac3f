/*
 * Binds a TimingViewModel to an opening-hours row: the days text goes into title, the hours text
 * goes into timing, and each view is hidden when its text is empty. setData stores the model,
 * registers it as observable slot 0 and sets dirty bit 0x1. onFieldChange sets the same bit when
 * the model reports a change to all of its properties, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears mDirtyFlags under the lock, then recomputes the texts and
 * visibilities if either bit is set and writes all four view properties together.
 */
package com.library.zomato.ordering.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.zdatakit.restaurantModals.TimingObject;

import app.ui.timing.TimingViewModel;

public class OpeningHoursTimingLayoutBindingImpl extends OpeningHoursTimingLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new or changed model and bit 0x2 a full invalidation; the starting value of
     * -1 has every bit set, so a bind that runs before anything else still passes the 0x3 checks.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;

    public OpeningHoursTimingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: index 0 is the root ConstraintLayout, 1 is title and 2 is
        // timing, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OpeningHoursTimingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setData fills with the
        // model.
        super(bindingComponent, root, 1
            , (ZTextView) bindings[2]
            , (ZTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timing.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the pending bits and requests a rebind, so the views get their first values even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because executeBindings treats bit
                // 0x2 the same as 0x1 and redoes every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 151 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller can tell the variable was not handled.
        if (151 == variableId) {
            setData((TimingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(TimingViewModel Data) {
        // Registering the model as slot 0 is what routes its change notifications to
        // onFieldChange; without it, later changes inside the model would not trigger a rebind.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((TimingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(TimingViewModel Data, int fieldId) {
        // Field id 0 means every property changed, which marks the model dirty and returns true so
        // a rebind is scheduled; specific property ids return false and are ignored.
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
            // The flags are copied and cleared inside the lock, so a change that arrives during
            // the bind sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimingViewModel data = mData;
        java.lang.String dataTimingDays = null;
        java.lang.String dataTimingTiming = null;
        int timingVisibility = 0;
        int titleVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean hasTiming = false;
            boolean hasDays = false;
            if (data != null) {
                TimingObject dataTiming = data.timing;
                // A null TimingObject yields empty strings, and hasDays or hasTiming is false when
                // the object is null or its text is empty. For example, days "" with timing
                // "10-11" hides title and shows timing.
                dataTimingDays = (dataTiming != null) ? dataTiming.getDays() : "";
                TimingObject dataTiming1 = data.timing;
                hasTiming = dataTiming1 != null && !TextUtils.isEmpty(dataTiming1.getTiming());
                TimingObject dataTiming2 = data.timing;
                hasDays = dataTiming2 != null && !TextUtils.isEmpty(dataTiming2.getDays());
                TimingObject dataTiming3 = data.timing;
                dataTimingTiming = (dataTiming3 != null) ? dataTiming3.getTiming() : "";
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasTiming) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDays) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            timingVisibility = hasTiming ? View.VISIBLE : View.GONE;
            titleVisibility = hasDays ? View.VISIBLE : View.GONE;
        }
        // If data is null, both texts stay null and both visibilities stay 0, which is
        // View.VISIBLE, so both views are shown with no text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.timing.setVisibility(timingVisibility);
            TextViewBindingAdapter.setText(this.timing, dataTimingTiming);
            TextViewBindingAdapter.setText(this.title, dataTimingDays);
            this.title.setVisibility(titleVisibility);
        }
    }
}
