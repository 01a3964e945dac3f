/*
 * Binds a menu section header: the title of the item's MenuSectionHeaderData goes into the single
 * text view. That view is hidden with GONE when there is no item, no header or an empty title.
 * setMenuSectionHeaderData and onFieldChange record changes as bits in mDirtyFlags.
 * executeBindings clears those bits under the lock and writes only the title text or the
 * visibility whose mask they touch.
 */
package app.ui.binding2;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.restaurant.feed.MenuSectionHeaderItem;
import com.zomato.restaurantkit.newRestaurant.models.kt.MenuSectionHeaderData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class ItemResMenuSectionHeaderBinding extends MenuSectionHeaderBinding {

    /**
     * Bits: 0x1 means the data was replaced or changed as a whole, 0x2 is property 770 (title
     * text, mask 0xb), 0x4 is property 836 (visibility, mask 0xd) and 0x8 is a full invalidation.
     * It starts at -1, so every bit is set.
     */
    public long mDirtyFlags = -1L;

    public ItemResMenuSectionHeaderBinding(DataBindingComponent bindingComponent, View root) {

        // The layout maps one view, index 0, which the superclass stores as titleView. One local
        // observable field is declared, for the data item.
        super(bindingComponent, root, 1, (NitroTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (832 == variableId) {
            setMenuSectionHeaderData((MenuSectionHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuSectionHeaderData(MenuSectionHeaderItem data) {
        // Observes the new item as local field 0, which onFieldChange routes to onChangeData.
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData(fieldId);
        }
        return false;
    }

    public final boolean onChangeData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 770) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 836) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuSectionHeaderItem data = this.data;
        String dataMenuSectionHeaderTitle = null;
        int vrVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // The title is read only under mask 0xb. When only 0x4 is set it stays null but is
            // never written, because setText uses the same mask.
            if ((dirtyFlags & 0xbL) != 0 && data != null && data.menuSectionHeader != null) {
                dataMenuSectionHeaderTitle = data.menuSectionHeader.getTitle();
            }
            long visibilityFlags = dirtyFlags & 0xdL;
            if (visibilityFlags != 0) {
                MenuSectionHeaderData dataMenuSectionHeader;
                boolean menuSectionHeaderTitleNotEmpty = data != null
                        && (dataMenuSectionHeader = data.menuSectionHeader) != null
                        && !TextUtils.isEmpty(dataMenuSectionHeader.getTitle());
                if (visibilityFlags != 0) {
                    dirtyFlags |= menuSectionHeaderTitleNotEmpty ? 0x20L : 0x10L;
                }
                // vrVisibility starts at 0, which is View.VISIBLE, so only the hidden case needs a
                // branch; a header whose title is null or empty ends up GONE.
                if (!menuSectionHeaderTitleNotEmpty) {
                    vrVisibility = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, dataMenuSectionHeaderTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.titleView.setVisibility(vrVisibility);
        }
    }
}
