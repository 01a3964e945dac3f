/*
 * Binds a menu thumbnail row: it fills the title, the edit button and the divider, and sets the
 * container's top margin and bottom padding. It also hands the same MenuThumbItem to an included
 * image layout, whose binding it drives. Dirty bits are coarse here: 0x1 is set when the item is
 * set or notified as a whole, 0x2 on a full invalidation, and either one rebinds all item-driven
 * views together. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass through to the included binding, so the child is handled together with this one.
 */
package app.ui.binding2;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ViewBindings;
import app.restaurant.feed.MenuThumbItem;
import app.resources3.ResourceUtils;
import app.snippet.misc.ViewStyler;
import app.ui.click2.ClickForwarder;
import app.ui.databinding2.DimenIds;
import app.ui.databinding2.LayoutIds;
import app.ui.databinding2.StringIds;
import com.zomato.restaurantkit.newRestaurant.models.MenuThumbData;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.separatorNew.NitroZSeparator;
import com.zomato.ui.lib.atom.ZTextView;

public class ItemResMenuThumbBinding extends MenuThumbBinding implements ClickForwarder.ClickCallback {

    /**
     * The layout has 5 mapped entries. Entry 4 is the included image layout placed inside entry 0,
     * so mapBindings returns a binding object at that index rather than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_menu_thumb_image"}, new int[]{4}, new int[]{LayoutIds.layout_menu_thumb_image});
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public final MenuThumbImageBinding thumbImageBinding;
    /**
     * Click source 1 is the container and source 2 the action button; both are attached only on a
     * full invalidation.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public ItemResMenuThumbBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the bindings first and passes the array on, so the superclass constructor can take
        // the views at indices 2, 3 and 1 before any field of this class is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemResMenuThumbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 1, (ZTextButton) bindings[2], (NitroZSeparator) bindings[3], (ZTextView) bindings[1]);
        this.actionButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.thumbImageBinding = (MenuThumbImageBinding) bindings[4];
        setContainedBinding(this.thumbImageBinding);
        this.divider.setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickForwarder(this, 1);
        mCallback2 = new ClickForwarder(this, 2);
        invalidateAll();
    }

    // Neither click source triggers any action for this item.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                MenuThumbItem data = this.data;
                if (data != null && data == null) {
                    throw null;
                }
            }
        } else {
            MenuThumbItem data = this.data;
            if (data != null && data == null) {
                throw null;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also rebinds the image layout.
        thumbImageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included image binding counts as pending here as well.
        if (thumbImageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 538 is this binding's variable id for the thumb item; any other id returns false and
        // changes nothing.
        if (538 == variableId) {
            setMenuThumbData((MenuThumbItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuThumbData(MenuThumbItem data) {
        updateRegistration(0, data);
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(538);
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
        // Only a whole-object notification (id 0) is handled. Any other property id returns false
        // and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thumbImageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuThumbItem data = this.data;
        String editButtonText = null;
        float topSpacing = 0.0F;
        int editButtonVisibility = 0;
        // If 0x1 or 0x2 is set, all data-driven values are recomputed. With neither set, only the
        // child binding is executed at the end.
        long dataFlags = dirtyFlags & 0x3L;
        String titleText;
        int dividerVisibility;
        float bottomSpacing;

        if (dataFlags != 0) {
            boolean dividerVisible;
            boolean editButtonVisible;
            boolean bottomPadding;
            boolean topPadding;
            if (data != null) {
                MenuThumbData menuThumb = data.menuThumb;
                // The divider and the edit button are shown together, and only when editing is
                // enabled; a missing menuThumb hides both.
                dividerVisible = menuThumb != null && menuThumb.isEditEnabled();
                menuThumb = data.menuThumb;
                editButtonVisible = menuThumb != null && menuThumb.isEditEnabled();
                menuThumb = data.menuThumb;
                bottomPadding = menuThumb != null && menuThumb.isBottomPadding();
                menuThumb = data.menuThumb;
                // Falls back to the Menu string when menuThumb is missing or its title is empty.
                // The edit label is the edit_text string whenever an item exists.
                titleText = menuThumb != null && !TextUtils.isEmpty(menuThumb.getTitle())
                        ? data.menuThumb.getTitle() : ResourceUtils.getString(StringIds.Menu);
                menuThumb = data.menuThumb;
                topPadding = menuThumb != null && menuThumb.isTopPadding();
                editButtonText = ResourceUtils.getString(StringIds.edit_text);
            } else {
                titleText = null;
                editButtonText = null;
                dividerVisible = false;
                topPadding = false;
                editButtonVisible = false;
                bottomPadding = false;
            }
            if (dataFlags != 0) {
                dirtyFlags |= dividerVisible ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= editButtonVisible ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= bottomPadding ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= topPadding ? 0x80L : 0x40L;
            }
            dividerVisibility = dividerVisible ? View.VISIBLE : View.GONE;
            if (!editButtonVisible) {
                editButtonVisibility = View.GONE;
            }
            bottomSpacing = 0.0F;
            if (bottomPadding) {
                bottomSpacing = container.getResources().getDimension(DimenIds.nitro_vertical_padding_16);
            }
            Resources resources;
            int topSpacingDimen;
            // Picks res_section_top_spacing when the item asks for top padding and
            // nitro_between_padding otherwise, so a dimension is always read in this branch.
            if (topPadding) {
                resources = container.getResources();
                topSpacingDimen = DimenIds.res_section_top_spacing;
            } else {
                resources = container.getResources();
                topSpacingDimen = DimenIds.nitro_between_padding;
            }
            topSpacing = resources.getDimension(topSpacingDimen);
        } else {
            titleText = null;
            bottomSpacing = 0.0F;
            dividerVisibility = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
            this.container.setOnClickListener(mCallback1);
        }
        // All views, plus the child's item, are written together under 0x3, so a change to any
        // item value rewrites every one of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setVisibility(editButtonVisibility);
            this.actionButton.setButtonText(editButtonText);
            ViewBindings.setTopMargin(this.container, topSpacing);
            ViewStyler.setPaddingBottom(this.container, bottomSpacing);
            this.thumbImageBinding.setMenuThumbItem(data);
            this.divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // Runs the child's pending bindings in this same pass, after the item was handed to it
        // above, whichever bits were set here.
        ViewDataBinding.executeBindingsOn(thumbImageBinding);
    }
}
