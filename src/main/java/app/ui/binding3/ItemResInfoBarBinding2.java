/*
 * Binds a row of five included button layouts to a ResInfoBarViewModel. On each pass,
 * executeBindings can wrap the view model's button at slot indices 0 to 4 in a new
 * UserActionButtonViewModel that shares the view model's interaction. It registers each wrapper
 * for change tracking and passes it to the header, info, rating, offer or footer child binding. It
 * also sets the root's weight sum to the number of buttons. One long of dirty bits decides which
 * of these steps run: setters and change callbacks write it under the instance lock, and
 * executeBindings clears it.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.restaurant.header.ResInfoBarViewModel;
import app.restaurant.header.UserActionButtonViewModel;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton;
import com.application.zomato.newRestaurant.viewmodel.ItemResInfoBarData;

import java.util.List;

public class ItemResInfoBarBinding2 extends ItemResInfoBarBinding {

    /**
     * Five includes of the same button layout, at mapped view indices 1 to 5 under the root at
     * index 0. The constructor casts those entries to the child bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    /**
     * Dirty bits: 1, 2, 4, 64 and 512 mark the registered wrappers for slots 2, 1, 3, 0 and 4.
     * 1024 marks a new or changed view model, and 2048 is set by invalidateAll. Every slot mask in
     * executeBindings contains 1024 and 2048, so either of those refreshes all five slots.
     */
    public long mDirtyFlags;

    public ItemResInfoBarBinding2(DataBindingComponent tVar, View view) {
        // Six views are mapped: the root plus the five included layouts.
        this(tVar, view, ViewDataBinding.mapBindings(tVar, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemResInfoBarBinding2(DataBindingComponent tVar, View view, Object[] objArr) {
        // 11 is the number of observable field ids this binding can register, 0 through 10,
        // matching the cases in onFieldChange.
        super(tVar, view, 11, (TagItemBinding) objArr[1], (TagItemBinding) objArr[2], (TagItemBinding) objArr[3], (TagItemBinding) objArr[4], (TagItemBinding) objArr[5]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Replaces the all-ones start value with just 2048, invalidates the children and schedules
        // the first full bind.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{
                "res_info_bar_button_layout", "res_info_bar_button_layout", "res_info_bar_button_layout", "res_info_bar_button_layout",
                "res_info_bar_button_layout"}, new int[]{1, 2, 3, 4, 5},
                new int[]{R.layout.res_info_bar_button_layout, R.layout.res_info_bar_button_layout,
                        R.layout.res_info_bar_button_layout, R.layout.res_info_bar_button_layout, R.layout.res_info_bar_button_layout});
        sViewsWithIds = null;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while bindings
        // run then sets fresh bits for a later pass.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserActionButtonViewModel buttonViewModel = null;
        UserActionButtonViewModel buttonViewModel2 = null;
        UserActionButtonViewModel buttonViewModel3 = null;
        UserActionButtonViewModel buttonViewModel4 = null;
        UserActionButtonViewModel buttonViewModel5 = null;
        int i2 = 0;
        ResInfoBarViewModel resInfoBarViewModel = this.mViewModel;
        // 3655 is the union of all per-slot masks, so nothing below runs unless a slot wrapper,
        // the view model or invalidateAll is dirty.
        if ((mDirtyFlags & 3655) != 0) {
            // 3073 = 2048 | 1024 | 1. Slot 2's wrapper is rebuilt on a full invalidate, a new view
            // model, or a change from the previous slot-2 wrapper. With a null view model the
            // wrapper is null, and the registration at id 0 is cleared.
            if ((mDirtyFlags & 3073) != 0) {
                if (resInfoBarViewModel != null) {
                    buttonViewModel = new UserActionButtonViewModel(resInfoBarViewModel.getButtonAt(2), resInfoBarViewModel.interaction);
                } else {
                    buttonViewModel = null;
                }
                // Moves observation at field id 0 to the new wrapper, so its later changes reach
                // onFieldChange case 0 and set bit 1.
                updateRegistration(0, buttonViewModel);
            }
            // 3074 adds bit 2: slot 1, registered at id 1, feeding infoBinding.
            if ((mDirtyFlags & 3074) != 0) {
                if (resInfoBarViewModel != null) {
                    buttonViewModel2 = new UserActionButtonViewModel(resInfoBarViewModel.getButtonAt(1), resInfoBarViewModel.interaction);
                } else {
                    buttonViewModel2 = null;
                }
                updateRegistration(1, buttonViewModel2);
            }
            // 3076 adds bit 4: slot 3, registered at id 2, feeding offerBinding.
            if ((mDirtyFlags & 3076) != 0) {
                if (resInfoBarViewModel != null) {
                    buttonViewModel3 = new UserActionButtonViewModel(resInfoBarViewModel.getButtonAt(3), resInfoBarViewModel.interaction);
                } else {
                    buttonViewModel3 = null;
                }
                updateRegistration(2, buttonViewModel3);
            }
            // 3136 adds bit 64: slot 0, registered at id 6, feeding headerBinding.
            if ((mDirtyFlags & 3136) != 0) {
                if (resInfoBarViewModel != null) {
                    buttonViewModel4 = new UserActionButtonViewModel(resInfoBarViewModel.getButtonAt(0), resInfoBarViewModel.interaction);
                } else {
                    buttonViewModel4 = null;
                }
                updateRegistration(6, buttonViewModel4);
            }
            // Only a full invalidate or a view model change recomputes the count. i2 stays 0 when
            // the view model, its item or the button list is null; an item with three buttons
            // gives i2 = 3.
            if ((mDirtyFlags & 3072) != 0 && resInfoBarViewModel != null) {
                ItemResInfoBarData d = resInfoBarViewModel.item;
                if (d != null) {
                    List<UserActionButton> list = d.getButtons();
                    if (list != null) {
                        i2 = list.size();
                    }
                }
            }
            // 3584 adds bit 512: slot 4, registered at id 9, feeding footerBinding.
            if ((mDirtyFlags & 3584) != 0) {
                if (resInfoBarViewModel != null) {
                    buttonViewModel5 = new UserActionButtonViewModel(resInfoBarViewModel.getButtonAt(4), resInfoBarViewModel.interaction);
                } else {
                    buttonViewModel5 = null;
                }
                updateRegistration(9, buttonViewModel5);
            }
        }
        // These flags repeat the per-slot masks, so a child only receives a view model when its
        // slot was rebuilt in this pass. Otherwise the child keeps the one it had.
        int i3 = (mDirtyFlags & 3136) != 0 ? 1 : 0;
        int i4 = (mDirtyFlags & 3074) != 0 ? 1 : 0;
        int i5 = (mDirtyFlags & 3073) != 0 ? 1 : 0;
        int i6 = (mDirtyFlags & 3076) != 0 ? 1 : 0;
        int i7 = (mDirtyFlags & 3584) != 0 ? 1 : 0;
        if (i3 != 0) {
            this.headerBinding.setViewModel(buttonViewModel4);
        }
        if (i4 != 0) {
            this.infoBinding.setViewModel(buttonViewModel2);
        }
        if (i5 != 0) {
            this.ratingBinding.setViewModel(buttonViewModel);
        }
        if (i6 != 0) {
            this.offerBinding.setViewModel(buttonViewModel3);
        }
        if (i7 != 0) {
            this.footerBinding.setViewModel(buttonViewModel5);
        }
        if ((mDirtyFlags & 3072) != 0) {
            // This runs under the same 3072 mask that computed i2. A weight sum of 0 therefore
            // means a missing view model, item or list, or an empty list, not a skipped count.
            this.mboundView0.setWeightSum((float) i2);
        }
        // Children are flushed on every pass, even when none of their view models changed, so
        // their pending work is applied as part of this pass.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.infoBinding);
        executeBindingsOn(this.ratingBinding);
        executeBindingsOn(this.offerBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is contained in every mask in executeBindings, so the next pass recomputes all
            // five slots and the weight sum.
            this.mDirtyFlags = 2048;
        }
        this.headerBinding.invalidateAll();
        this.infoBinding.invalidateAll();
        this.ratingBinding.invalidateAll();
        this.offerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or any of the five children has unapplied
            // changes, stopping at the first one found.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.infoBinding.hasPendingBindings()) {
            return true;
        }
        if (this.ratingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.offerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 835 is the only variable id accepted; any other id returns false and changes nothing.
        if (835 != i) {
            return false;
        }
        setViewModel((ResInfoBarViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(ResInfoBarViewModel resInfoBarViewModel) {
        // Registers the view model at field id 10 before storing it, so its property changes reach
        // onChangeViewModel and set bit 1024.
        updateRegistration(10, resInfoBarViewModel);
        this.mViewModel = resInfoBarViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Maps each registered field id to its handler; an id without a case returns false and
        // marks nothing dirty.
        switch (i) {
            case 0:
                return onChangeButtonLayout2(i2);
            case 1:
                return onChangeButtonData1(i2);
            case 2:
                return onChangeButtonData2(i2);
            case 3:
                return onChangeButtonData3(i2);
            case 4:
                return onChangeButtonLayout0(i2);
            case 5:
                return onChangeButtonLayout3(i2);
            case 6:
                return onChangeButtonLayout4(i2);
            case 7:
                return onChangeButtonLayout5(i2);
            case 8:
                return onChangeButtonData0(i2);
            case 9:
                return onChangeButtonData4(i2);
            case 10:
                return onChangeViewModel(i2);
            default:
                return false;
        }
    }

    public final boolean onChangeButtonLayout2(int i) {
        // Only property id 0, the whole-object change, marks this slot dirty. Any other property
        // id is ignored and returns false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeButtonData1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeButtonData2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeButtonData3(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeButtonLayout0(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeButtonLayout3(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeButtonLayout4(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeButtonLayout5(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeButtonData0(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangeButtonData4(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    public final boolean onChangeViewModel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner qVar) {
        super.setLifecycleOwner(qVar);
        this.headerBinding.setLifecycleOwner(qVar);
        this.infoBinding.setLifecycleOwner(qVar);
        this.ratingBinding.setLifecycleOwner(qVar);
        this.offerBinding.setLifecycleOwner(qVar);
        this.footerBinding.setLifecycleOwner(qVar);
    }
}
