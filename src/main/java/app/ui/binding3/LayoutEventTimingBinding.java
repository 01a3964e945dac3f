/*
 * Binds a HeaderVM to a header row of an image, an icon font and a title text view, and forwards
 * clicks on the image to the item's listener. setItem and invalidateAll record bits in dirtyFlags
 * and request a rebind. onFieldChange maps property-change ids from the registered item onto
 * further bits. executeBindings then takes and clears the bits under the lock and writes only the
 * views whose masks they hit. Bit 32 comes only from invalidateAll, which the constructor calls,
 * so the first pass sets every view and attaches the click listener.
 */
package app.ui.binding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lib.ui.kit.common.image.ImageUtils;
import app.restaurant.header.HeaderVM;
import app.restaurant.models.ImageTagItem;
import app.view.click.ClickForwarder;

import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.lib.atom.ZTextView;

public class LayoutEventTimingBinding extends SummaryItemBinding implements ClickForwarder.Callback {

    /**
     * Pending-change bits: 1 means the item was replaced or changed as a whole, 2/4/8/16 stand for
     * field ids 285/278/280/750, and 32 means a full refresh. The field is read and written only
     * under the instance lock.
     */
    public long dirtyFlags;
    /**
     * Built with id 1, so its clicks come back through _internalCallbackOnClick.
     */
    public final View.OnClickListener clickListener;
    public final RelativeLayout container;
    public final ZTextView titleView;

    public LayoutEventTimingBinding(DataBindingComponent dataBindingComponent, View view) {
        // Maps the layout's four views into an array: index 0 is the root container, 1 the icon
        // font, 2 the title and 3 the image.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private LayoutEventTimingBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (ImageView) bindings[3], (IconFont) bindings[1]);
        // Marks everything dirty until invalidateAll, at the end of the constructor, narrows the
        // flags to the full-refresh bit 32.
        this.dirtyFlags = -1;
        this.image.setTag((Object) null);
        this.iconFont.setTag((Object) null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag((Object) null);
        this.titleView = (ZTextView) bindings[2];
        this.titleView.setTag((Object) null);
        setRootTag(view);
        // Created after the views are assigned; it is handed to the image only in executeBindings,
        // when bit 32 is set.
        this.clickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        HeaderVM headerVM = this.mItem;
        boolean z = headerVM != null;
        if (z) {
            HeaderVM.HeaderListener headerListener = headerVM.listener;
            if (headerListener != null) {
                headerListener.onActionClicked();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them; bit 32 is part of every mask in
            // executeBindings, so every view is rewritten.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only registration slot 0, the item, is observed.
        if (i != 0) {
            return false;
        }
        return onChangeItem(i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any other variable id is rejected with false, so the caller can tell it was not handled.
        if (832 != i) {
            return false;
        }
        setItem((HeaderVM) obj);
        return true;
    }

    /**
     * Maps a changed field id of the item to one dirty bit. Id 0 means the whole item changed and
     * marks bit 1, which every view mask includes. Unknown ids return false.
     */
    public final boolean onChangeItem(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 285) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 278) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i == 280) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i != 750) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public void setItem(HeaderVM headerVM) {
        // Moves the observer to the new item so that its later field changes reach onFieldChange.
        updateRegistration(0, headerVM);
        this.mItem = headerVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        Drawable drawable;
        int i;
        String str2 = null;
        int i2;
        synchronized (this) {
            // Snapshots and clears the flags inside the lock, so changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderVM headerVM = this.mItem;
        boolean z = false;
        // 63 covers all six bits. Each nested mask is 32|1 plus the one field bit that feeds that
        // value; for example 41 = 32|8|1 for the colour, so a field-280 change (bit 8) recomputes
        // only the colour.
        if ((j & 63) != 0) {
            if ((j & 49) != 0 && headerVM != null) {
                ImageTagItem imageTagItem = headerVM.data;
                if (imageTagItem != null) {
                    str = imageTagItem.title;
                    if (str == null) {
                        // A present item with no title yields an empty string, whereas a skipped
                        // branch leaves null; either is written only when mask 49 matches.
                        str = "";
                    }
                } else {
                    str = "";
                }
            } else {
                str = null;
            }
            if ((j & 33) != 0 && headerVM != null) {
                ImageTagItem imageTagItem2 = headerVM.data;
                // The text type and the drawable come from the same data object; without data the
                // type falls back to the fixed value 22 and the drawable to null.
                i = imageTagItem2 != null ? imageTagItem2.rank : 22;
                ImageTagItem imageTagItem3 = headerVM.data;
                drawable = imageTagItem3 != null ? imageTagItem3.icon : null;
            } else {
                drawable = null;
                i = 0;
            }
            ImageTagItem imageTagItem4;
            Integer num;
            if ((j & 41) != 0 && headerVM != null && (imageTagItem4 = headerVM.data) != null && (num = imageTagItem4.color) != null) {
                i2 = num;
            } else {
                i2 = 0;
            }
            if ((j & 35) != 0 && headerVM != null) {
                ImageTagItem imageTagItem5 = headerVM.data;
                CharSequence charSequence;
                if (imageTagItem5 != null) {
                    charSequence = imageTagItem5.title;
                } else {
                    charSequence = null;
                }
                // z ends true only for a non-empty title, so the icon font is shown exactly when a
                // title exists; with no item z stays false.
                if (charSequence == null || charSequence.length() == 0) {
                    z = true;
                }
                z = !z;
            }
            if ((j & 37) != 0 && headerVM != null) {
                ImageTagItem imageTagItem6 = headerVM.data;
                // Missing data and missing icon text both become an empty string.
                if (imageTagItem6 == null || (str2 = imageTagItem6.iconText) == null) {
                    str2 = "";
                }
            }
        } else {
            str2 = null;
            str = null;
            drawable = null;
            z = false;
            i = 0;
            i2 = 0;
        }
        if ((j & 32) != 0) {
            // Only bit 32 attaches the listener, so it is set after invalidateAll rather than on
            // every item change.
            this.image.setOnClickListener(this.clickListener);
        }
        if ((j & 33) != 0) {
            this.image.setImageDrawable(drawable);
            this.titleView.setTextViewType(i);
        }
        if ((j & 35) != 0) {
            ImageUtils.setVisibleIf(this.iconFont, z);
        }
        if ((j & 37) != 0) {
            TextViewBindingAdapter.setText(this.iconFont, str2);
        }
        if ((j & 41) != 0) {
            this.iconFont.setTextColor(i2);
        }
        if ((j & 49) != 0) {
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }
}
