/*
 * Binds a ZListItemData row to views mapped from an array of root views: title, description,
 * image, and top and bottom separators. setItem registers the item for property changes and sets
 * bit 0x1, and invalidateAll sets the full-rebind bit 0x2. onFieldChange sets bit 0x1 when the
 * item reports a change to all its properties. executeBindings reads and clears these bits under
 * the object lock and, when either bit is set, writes every view from the item's getters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zomato.ui.android.nitro.tablecell.ZListItemData;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.separatorNew.NitroZSeparator;

import app.lib.ui.kit.common.image.ImageUtils;

public class TableCellBinding extends TableCellBindingBase {

    /**
     * Every read and write of these bits in this class goes through synchronized(this). The
     * constructor replaces the initial value through invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout containerLayout;
    public final NitroZSeparator topSeparator;
    public final NitroZSeparator bottomSeparator;

    /**
     * 6 is the slot count. The two nulls mean there are no included layouts and no views looked up
     * by id.
     */
    public TableCellBinding(DataBindingComponent bindingComponent, View[] root) {
        // The views are mapped once and handed to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    /**
     * Only root[0] goes to the base class, while setRootTag below receives the whole array. Slot 0
     * is the container, slots 1 and 5 are the separators, 2 is the image, 3 is the title and 4 is
     * the description.
     */
    private TableCellBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 1, (NitroTextView) bindings[4], (ImageView) bindings[2], (NitroTextView) bindings[3]);
        // Clearing each tag drops the marker mapBindings used to locate that view.
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.topSeparator = (NitroZSeparator) bindings[1];
        this.topSeparator.setTag(null);
        this.bottomSeparator = (NitroZSeparator) bindings[5];
        this.bottomSeparator.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setItem(ZListItemData Item) {
        this.updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        // Uses the same id 151 that setVariable accepts.
        this.notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Only property id 0, a change to all properties, is recognised. A change reported for a
     * single property returns false and causes no rebind.
     */
    public final boolean markDirtyFlag(int mDataObjectId) {
        switch (mDataObjectId) {
            case 0: {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Reading and clearing the flags in one locked step keeps any change made during this pass
        // for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ZListItemData item = this.item;
        CharSequence descriptionText = null;
        int descriptionColor = 0;
        // Bits 0x1 and 0x2 are the only ones that decide work here, so itemDirty is nonzero for
        // any model change or full rebind.
        long itemDirty = dirty & 0x3L;
        String imageUrl;
        int bottomSeparatorVisibility;
        boolean titleCenterHorizontal;
        int titleColor;
        int topSeparatorVisibility;
        int descriptionVisibility;
        CharSequence titleText;
        if (itemDirty != 0L) {
            boolean showTopSeparator;
            int itemDescriptionColor;
            CharSequence itemTitleText;
            CharSequence itemDescriptionText;
            boolean showBottomSeparator;
            // With a null item, the title, description and image URL are null, the colours are 0
            // and both separators are hidden, while the description visibility is 0 (VISIBLE).
            if (item != null) {
                showTopSeparator = item.isShowTopSeparator();
                titleColor = item.getTitleColor();
                itemTitleText = item.getTitleText();
                titleCenterHorizontal = item.isTitleCenterHorizontal();
                itemDescriptionColor = item.getDescriptionColor();
                imageUrl = item.getImageUrl();
                itemDescriptionText = item.getDescriptionText();
                showBottomSeparator = item.isShowBottomSeparator();
                descriptionVisibility = item.getDescriptionVisibility();
            } else {
                itemTitleText = null;
                imageUrl = null;
                itemDescriptionText = null;
                descriptionVisibility = 0;
                showTopSeparator = false;
                titleColor = 0;
                titleCenterHorizontal = false;
                itemDescriptionColor = 0;
                showBottomSeparator = false;
            }
            if (itemDirty != 0L) {
                if (showTopSeparator) {
                    dirty |= 0x20L;
                } else {
                    dirty |= 0x10L;
                }
            }
            if ((dirty & 0x3L) != 0L) {
                if (showBottomSeparator) {
                    dirty |= 0x8L;
                } else {
                    dirty |= 0x4L;
                }
            }
            // For example, isShowTopSeparator true gives 0 (VISIBLE) and false gives 8 (GONE). The
            // bottom separator follows the same rule.
            topSeparatorVisibility = (showTopSeparator) ? 0 : 8;
            bottomSeparatorVisibility = (showBottomSeparator) ? 0 : 8;
            descriptionColor = itemDescriptionColor;
            titleText = itemTitleText;
            descriptionText = itemDescriptionText;
        } else {
            // When neither bit is set, the apply block below is skipped, so these defaults are
            // never written to the views.
            titleText = null;
            imageUrl = null;
            descriptionVisibility = 0;
            topSeparatorVisibility = 0;
            bottomSeparatorVisibility = 0;
            titleColor = 0;
            titleCenterHorizontal = false;
        }
        // All views share this one mask, so the image is reloaded on every pass, even when only
        // the title changed.
        if ((dirty & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, descriptionText);
            this.descriptionView.setTextColor(descriptionColor);
            this.descriptionView.setVisibility(descriptionVisibility);
            ImageUtils.loadImage(this.imageView, imageUrl);
            this.topSeparator.setVisibility(topSeparatorVisibility);
            this.bottomSeparator.setVisibility(bottomSeparatorVisibility);
            TextViewBindingAdapter.setText(this.titleView, titleText);
            this.titleView.setTextColor(titleColor);
            // Centring is handed to ZListItemData.setLayoutCenterHorizontal with the title view
            // and the item's flag.
            ZListItemData.setLayoutCenterHorizontal(this.titleView, titleCenterHorizontal);
        }
    }

    /**
     * True while either dirty bit is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces any pending bits with 0x2 alone, which the 0x3 mask in executeBindings accepts,
     * then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the item registered in setItem, is observed. A false result means no
     * rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object mDataObj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirtyFlag(fieldId);
        }
        return false;
    }

    /**
     * Only id 151 is accepted, and its value is cast to ZListItemData. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            setItem((ZListItemData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
