/*
 * Styles a single NitroZSeparator from a SeparatorViewModel. setItem, or a property-0 change on
 * the model, sets bit 1 of mDirtyFlags, and invalidateAll sets bit 2. executeBindings applies
 * every value whenever either bit is set. Padding, colour and separator type all come from the
 * model's SeparatorItemData, with zero defaults when the model is null.
 */
package app.ui.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.feed.RestaurantSnippet2;
import app.resources2.ColorRes;
import app.resources3.ResourceUtils;
import app.snippet.misc.ViewStyler;
import app.ui.binding.ViewBindings;
import cart.rv.models.SeparatorViewModel;

import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.data.ColorData;

public class ItemUvSeparatorBinding extends UvSeparatorBinding {
    /**
     * The all-ones start value is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final NitroZSeparator separatorView;

    public ItemUvSeparatorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * The single mapped view is the separator. The root is tagged so this binding can be found
     * from it later, and the closing invalidateAll makes the first pass apply every value.
     */
    private ItemUvSeparatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.separatorView = (NitroZSeparator) bindings[0];
        this.separatorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (151 == variableId) {
            setItem((SeparatorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(SeparatorViewModel separator) {
        // Registers the model as observed slot 0; onFieldChange handles only that slot.
        updateRegistration(0, separator);
        this.separator = separator;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return setDirtyFlag(fieldId);
    }

    /**
     * Only property id 0 marks the binding dirty; every other id is ignored and returns false.
     */
    public final boolean setDirtyFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        SeparatorViewModel separator2 = this.separator;
        ColorData seperatorBackgroundColorData = null;
        int bgColor = 0;
        int itemTopPadding;
        int itemSidePadding;
        int itemBottomPadding;
        int separatorTypeInt;
        // Mask 3 covers both the item bit and the invalidate bit. With a null model the paddings
        // and type stay 0, bgColor stays 0 and no colour data is passed on.
        if ((3 & dirtyFlags) != 0 && separator2 != null) {
            SeparatorItemData separatorData = separator2.getSeparatorData();
            // Each getter is guarded separately because getSeparatorData may return null. In that
            // case the paddings and type are 0 and bgColor comes from the color_transparent
            // resource instead of the item colour.
            itemSidePadding = separatorData != null ? separatorData.getSidePadding() : 0;
            separatorTypeInt = separatorData != null ? separatorData.getSeparatorType() : 0;
            itemBottomPadding = separatorData != null ? separatorData.getBottomPadding() : 0;
            if (separatorData != null) {
                seperatorBackgroundColorData = separatorData.getBgColorData();
            }
            itemTopPadding = separatorData != null ? separatorData.getTopPadding() : 0;
            bgColor = ResourceUtils.getColorById(separatorData != null ? separatorData.getItemBackgroundColor() : ColorRes.color_transparent);
        } else {
            itemTopPadding = 0;
            itemSidePadding = 0;
            itemBottomPadding = 0;
            separatorTypeInt = 0;
        }
        if ((3 & dirtyFlags) != 0) {
            // The ColorDrawable is set first, and ViewBindings.setBackgroundColorData runs after
            // it with the model's colour data, which is null when none was read.
            this.separatorView.setBackground(new ColorDrawable(bgColor));
            ViewBindings.setBackgroundColorData(this.separatorView, seperatorBackgroundColorData);
            // Bottom padding goes through ViewStyler, while top padding is applied as a top
            // margin.
            ViewStyler.ViewPaddingHelper(this.separatorView, itemBottomPadding);
            RestaurantSnippet2.setTopMargin(this.separatorView, itemTopPadding);
            // The one side value is used four times. For example, a side padding of 16 gives start
            // and end margins of 16 and start and end paddings of 16, the paddings cast to float
            // for the adapter.
            ViewBindings.setMarginEndPx(this.separatorView, itemSidePadding);
            ViewBindings.setMarginStartPx(this.separatorView, itemSidePadding);
            ViewBindingAdapter.setPaddingStart(this.separatorView, (float) itemSidePadding);
            ViewBindingAdapter.setPaddingEnd(this.separatorView, (float) itemSidePadding);
            this.separatorView.setZSeparatorType(separatorTypeInt);
        }
    }
}
