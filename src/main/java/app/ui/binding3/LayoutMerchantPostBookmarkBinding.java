/*
 * Binds a MerchantPostBookmarkViewModel to four views: a container, a FloatingCircularButton and
 * two NitroTextViews. setVm registers the model for change callbacks and marks it dirty.
 * onFieldChange and handleFieldChange turn each property change into one bit of mDirtyFlags.
 * executeBindings then reads and clears those bits and updates only the views whose mask contains
 * a set bit. The button icon, icon colour, background, title and subtitle each switch between two
 * resources, depending on whether bookmarkItemData is present and isBookmarked.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.restaurant.header.MerchantPostBookmarkViewModel;
import app.resources3.ResourceUtils;
import app.ui.icons.IconFontCodes;
import com.application.zomato.R;
import com.application.zomato.newRestaurant.adapters.MerchantPostAdapter;
import com.zomato.ui.android.buttons.FloatingCircularButton;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class LayoutMerchantPostBookmarkBinding extends MerchantPostBookmarkBinding {

    /**
     * Bit set of pending updates. Starting at -1 sets every bit, so work is reported pending until
     * the constructor's invalidateAll replaces it with 0x40 and the first executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FloatingCircularButton bookmarkButton;
    @NonNull
    public final NitroTextView titleView;
    @NonNull
    public final NitroTextView subtitleView;

    public LayoutMerchantPostBookmarkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private LayoutMerchantPostBookmarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.bookmarkButton = (FloatingCircularButton) bindings[1];
        this.bookmarkButton.setTag(null);
        this.titleView = (NitroTextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (NitroTextView) bindings[3];
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled before any property change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask tested in executeBindings (0x51, 0x41, 0x61, 0x49, 0x45,
            // 0x43), so it forces each view to be rewritten. The assignment replaces any bits
            // already pending rather than ORing them.
            mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 832 is accepted; any other id returns false, and a value of another
        // type fails the cast in setVm.
        if (832 == variableId) {
            setVm((MerchantPostBookmarkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MerchantPostBookmarkViewModel Vm) {
        // Registers the new model under local field id 0, replacing any earlier registration in
        // that slot; this is why onFieldChange routes case 0 to handleFieldChange.
        updateRegistration(0, Vm);
        this.vm = Vm;
        synchronized (this) {
            // Bit 0x1 appears in every mask, so swapping the model, or setting it to null,
            // refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                MerchantPostBookmarkViewModel changedVm = (MerchantPostBookmarkViewModel) object;
                return handleFieldChange(fieldId);
        }
        return false;
    }

    public final boolean handleFieldChange(int fieldId) {
        // Maps property ids to dirty bits: 0 to 0x1 (everything), 430 to 0x2 (click listener), 280
        // to 0x4 (icon colour), 30 to 0x8 (background), 776 to 0x10 (title) and 736 to 0x20
        // (subtitle). An unknown id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 430) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 280) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 776) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 736) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives while views
            // are being set marks new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MerchantPostBookmarkViewModel vm = this.vm;
        String bookmarkButtonIconBookmarkButtonTextVar;
        String vmSubtitle;
        Drawable vmBackground;
        View.OnClickListener vmClickListener;
        String vmTitle;
        String bookmarkButtonIconBookmarkButtonTextVar1;
        int vmGetColorById;

        // Each value is computed only when its own mask bit is dirty and vm is non-null; otherwise
        // it stays null or 0. The view update below still runs with that empty value, so a null
        // model clears the texts and the click listener. Example: a change to property 280 sets
        // 0x4, and of the inner masks only 0x45 matches. So only the colour is recomputed, giving
        // color_white when isBookmarked is true.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0 && vm != null) {
                vmTitle = ResourceUtils.getString(vm.bookmarkItemData != null && vm.bookmarkItemData.isBookmarked
                        ? R.string.merchant_post_bookmark_title_after_bookmark
                        : R.string.merchant_post_bookmark_title);
            } else {
                vmTitle = null;
            }
            if ((dirtyFlags & 0x41L) != 0 && vm != null) {
                // The button text is always set to an empty string while a model is present, so
                // the button shows only its icon.
                bookmarkButtonIconBookmarkButtonTextVar = "";
                MerchantPostAdapter.MerchantPostBookmarkItemData bookmarkItemData = vm.bookmarkItemData;
                // A missing bookmarkItemData gets the same icon as an unbookmarked item.
                bookmarkButtonIconBookmarkButtonTextVar1 = bookmarkItemData == null
                        ? IconFontCodes.ICON_DEFAULT
                        : bookmarkItemData.isBookmarked
                        ? IconFontCodes.ICON_BOOKMARKED
                        : IconFontCodes.ICON_DEFAULT;
            } else {
                bookmarkButtonIconBookmarkButtonTextVar1 = null;
                bookmarkButtonIconBookmarkButtonTextVar = null;
            }
            vmSubtitle = (dirtyFlags & 0x61L) != 0 && vm != null
                    ? ResourceUtils.getString(vm.bookmarkItemData != null && vm.bookmarkItemData.isBookmarked
                    ? R.string.merchant_pst_bookmark_subtitle_after_bookmark
                    : R.string.merchant_pst_bookmark_subtitle) : null;
            vmBackground = (dirtyFlags & 0x49L) != 0 && vm != null
                    ? ResourceUtils.getDrawable(vm.bookmarkItemData != null && vm.bookmarkItemData.isBookmarked
                    ? R.drawable.nitro_round_button_z_pink_separator
                    : R.drawable.nitro_round_button) : null;
            vmGetColorById = (dirtyFlags & 0x45L) != 0 && vm != null
                    ? ResourceUtils.getColor(vm.bookmarkItemData != null && vm.bookmarkItemData.isBookmarked
                    ? R.color.color_white
                    : R.color.new_z_pink_separator) : 0;
            if ((dirtyFlags & 0x43L) != 0 && vm != null) {
                vmClickListener = vm.clickListener;
            } else {
                vmClickListener = null;
            }
        } else {
            vmClickListener = null;
            bookmarkButtonIconBookmarkButtonTextVar1 = null;
            bookmarkButtonIconBookmarkButtonTextVar = null;
            vmTitle = null;
            vmSubtitle = null;
            vmBackground = null;
            vmGetColorById = 0;
        }
        if ((dirtyFlags & 0x43L) != 0) {
            FloatingCircularButton.bindButtonClickListener(this.bookmarkButton, vmClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            FloatingCircularButton.applyButtonIcon(this.bookmarkButton, bookmarkButtonIconBookmarkButtonTextVar1);
            this.bookmarkButton.setButtonText(bookmarkButtonIconBookmarkButtonTextVar);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            this.bookmarkButton.setButtonIconColor(vmGetColorById);
        }
        // View.setBackground exists only from API 16, so on older builds the background is left as
        // it was.
        if ((dirtyFlags & 0x49L) != 0 && getBuildSdkInt() >= 16) {
            this.bookmarkButton.setBackground(vmBackground);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, vmTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, vmSubtitle);
        }
    }
}
