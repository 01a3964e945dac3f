/*
 * Fills three ZListItem rows from the three list item data objects of the view model's item. Each
 * of four observed objects has its own slot and dirty bit: the second row's data in slot 0 (bit
 * 1), the third row's in slot 1 (bit 2), the model in slot 2 (bit 4) and the first row's in slot 3
 * (bit 8), while invalidateAll uses bit 16. executeBindings refreshes a row when its own bit, the
 * model bit or bit 16 is set, and re-registers that row's data so later changes in it dirty only
 * that row.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.hygiene.viewmodel.HygieneRatingViewModel;

import com.library.zomato.ordering.hygiene.model.rvdata.HygieneRatingRvData;
import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.ui.android.nitro.tablecell.ZListItemData;

public class LayoutHygieneRatingBindingImpl extends LayoutHygieneRatingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending work, decoded by the masks in executeBindings; the -1 from the
     * constructor sets every bit.
     */
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final ZListItem mboundView1;
    public final ZListItem mboundView2;
    public final ZListItem mboundView3;

    public LayoutHygieneRatingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 views are mapped: the root LinearLayout at index 0 and the three rows at indices 1 to
        // 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 4 appears in all three row masks, so a change on the model refreshes every row.
     */
    private boolean onChangeViewmodel(HygieneRatingViewModel hygieneRatingViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reached through slot 3, which holds the first row's data; bit 8 refreshes only mboundView1.
     */
    private boolean onChangeViewmodelGetListData1(ZListItemData zListItemData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Reached through slot 0, the second row's data; bit 1 refreshes only mboundView2.
     */
    private boolean onChangeViewmodelGetListData2(ZListItemData zListItemData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reached through slot 1, the third row's data; bit 2 refreshes only mboundView3.
     */
    private boolean onChangeViewmodelGetListData3(ZListItemData zListItemData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HygieneRatingViewModel hygieneRatingViewModel = this.mViewmodel;
        ZListItemData listItemData1 = null;
        ZListItemData listItemData2;
        ZListItemData listItemData3;
        // 31 is the union of all five bits; when none is set nothing is read, registered or
        // written.
        if ((31 & dirtyFlags) != 0) {
            // 21 is 16|4|1, so the second row is rebuilt after invalidateAll, a new model or a
            // change in its own data; for example dirtyFlags 1 passes 21 but neither 22 (16|4|2)
            // nor 28 (16|8|4), so only that row is rebound.
            if ((dirtyFlags & 21) != 0) {
                HygieneRatingRvData item;
                // A null model or item yields null data, which still goes to updateRegistration
                // and thus releases whatever slot 0 observed before.
                if (hygieneRatingViewModel == null || (item = hygieneRatingViewModel.item) == null) {
                    listItemData2 = null;
                } else {
                    listItemData2 = item.getListItemData2();
                }
                // Slot 0 now follows whatever object the item currently returns, so a replaced
                // data object stops being observed.
                updateRegistration(0, listItemData2);
            } else {
                listItemData2 = null;
            }
            if ((dirtyFlags & 22) != 0) {
                HygieneRatingRvData item;
                if (hygieneRatingViewModel == null || (item = hygieneRatingViewModel.item) == null) {
                    listItemData3 = null;
                } else {
                    listItemData3 = item.getListItemData3();
                }
                updateRegistration(1, listItemData3);
            } else {
                listItemData3 = null;
            }
            // listData1 keeps its null start when mask 28 is clear, and in that case both its
            // registration and its row update are skipped.
            if ((dirtyFlags & 28) != 0) {
                if (hygieneRatingViewModel != null) {
                    HygieneRatingRvData item = hygieneRatingViewModel.item;
                    if (item != null) {
                        listItemData1 = item.getListItemData1();
                    }
                }
                updateRegistration(3, listItemData1);
            }
        } else {
            listItemData2 = null;
            listItemData3 = null;
        }
        // Each row is written only under the same mask used to read its data, so a variable left
        // null because its mask was clear is never pushed to a view.
        if ((28 & dirtyFlags) != 0) {
            this.mboundView1.setDataToViewAgain(listItemData1);
        }
        if ((21 & dirtyFlags) != 0) {
            this.mboundView2.setDataToViewAgain(listItemData2);
        }
        if ((dirtyFlags & 22) != 0) {
            this.mboundView3.setDataToViewAgain(listItemData3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone passes all three row masks, so a full invalidation refreshes every row.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 second row data, 1 third row data, 2
        // model, 3 first row data; any other slot returns false.
        if (i == 0) {
            return onChangeViewmodelGetListData2((ZListItemData) obj, fieldId);
        }
        if (i == 1) {
            return onChangeViewmodelGetListData3((ZListItemData) obj, fieldId);
        }
        if (i == 2) {
            return onChangeViewmodel((HygieneRatingViewModel) obj, fieldId);
        }
        if (i != 3) {
            return false;
        }
        return onChangeViewmodelGetListData1((ZListItemData) obj, fieldId);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (835 != i) {
            return false;
        }
        setViewmodel((HygieneRatingViewModel) obj);
        return true;
    }

    @Override // com.library.zomato.ordering.databinding.LayoutHygieneRatingBinding
    public void setViewmodel(HygieneRatingViewModel hygieneRatingViewModel) {
        // Only the model uses slot 2 here; the row data slots are re-registered later, in
        // executeBindings.
        updateRegistration(2, hygieneRatingViewModel);
        this.mViewmodel = hygieneRatingViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    public LayoutHygieneRatingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 4 reserves observed slots 0 to 3.
        super(bindingComponent, view, 4);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        ZListItem firstItem = (ZListItem) bindings[1];
        this.mboundView1 = firstItem;
        firstItem.setTag(null);
        ZListItem secondItem = (ZListItem) bindings[2];
        this.mboundView2 = secondItem;
        secondItem.setTag(null);
        ZListItem thirdItem = (ZListItem) bindings[3];
        this.mboundView3 = thirdItem;
        thirdItem.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the -1 with bit 16 and schedules the first pass over all rows.
        invalidateAll();
    }
}
