/*
 * Concrete binding for a "been here" header item: executeBindings reads the title, subtitle and
 * marked state from the bound model's item and pushes them into two text views and the icon's text
 * color. State flows through pendingFlags, where setVariable, the model's property callbacks (via
 * onFieldChange and markDirty) and invalidateAll each set bits. executeBindings snapshots and
 * clears those bits under the object lock, then updates only the views whose mask intersects the
 * snapshot. The icon also gets a ClickForwarder that routes clicks back to
 * _internalCallbackOnClick.
 */
package app.ui.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources3.ResourceUtils;
import app.restaurant.header.ResBeenHereViewModel;
import app.view.click.ClickForwarder;
import com.application.zomato.R;
import com.application.zomato.newRestaurant.models.ResBeenHereData;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;

public class LayoutResBeenHereBinding extends IconTextBinding implements ClickForwarder.Callback {

    public final View.OnClickListener clickListener;

    /**
     * Bit 1 marks a new or wholly changed model, bits 2, 4 and 8 mark property ids 770, 713 and
     * 39, and bit 16 is a full refresh; the constructor's invalidateAll replaces the initial -1.
     */
    public long pendingFlags = -1L;

    public final ConstraintLayout rootLayout;

    public LayoutResBeenHereBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, null));
    }

    /**
     * mapBindings fills four slots: slot 0 is the root ConstraintLayout, and slots 3, 2 and 1 go
     * to the base constructor in that order. Each mapped view's tag is cleared after mapping, and
     * invalidateAll runs last so the first executeBindings redraws everything.
     */
    private LayoutResBeenHereBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] mapBindings) {
        super(paramDataBindingComponent, paramView, 1, (IconFont) mapBindings[3], (NitroTextView) mapBindings[2], (NitroTextView) mapBindings[1]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(paramView);
        // The binding itself is the forwarder's callback, with id 1 passed alongside.
        this.clickListener = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int paramInt, View paramView) {
        // The click only checks the bound model; no action is taken.
        ResBeenHereViewModel localResBeenHereViewModel = this.data;
        boolean bool = localResBeenHereViewModel != null;
        if (bool && localResBeenHereViewModel == null) {
            throw null;
        }
    }

    /**
     * Maps a changed property id of the registered model to one flag bit and returns true; ids
     * this layout does not use return false and leave the flags untouched.
     */
    public final boolean markDirty(int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
                return true;
            }

        }
        if (paramInt == 770) {
            synchronized (this) {
                this.pendingFlags |= 2L;
                return true;
            }

        }
        if (paramInt == 713) {
            synchronized (this) {
                this.pendingFlags |= 4L;
                return true;
            }

        }
        if (paramInt == 39) {
            synchronized (this) {
                this.pendingFlags |= 8L;
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long l;
        String str1;
        String str2 = null;
        int i = 0;
        synchronized (this) {
            l= this.pendingFlags;
            this.pendingFlags = 0;
        }

        // The model is read once; each block below is gated by the bits that can affect its view.
        // For example, markDirty(713) sets bit 4, so only the subtitle is read and written, while
        // the title and color stay as they are.
        ResBeenHereViewModel localResBeenHereViewModel = this.data;
        if ((l & 0x1F) != 0) {
            // The title is read into str1, which is later written into secondaryText. A missing
            // item or null title becomes an empty string, while a missing model leaves str1 null.
            if ((l & 0x13) != 0L && localResBeenHereViewModel != null) {
                ResBeenHereData localResBeenHereData2 = localResBeenHereViewModel.getItem();
                if (localResBeenHereData2 != null) {
                    str1 = localResBeenHereData2.getTitle();
                    if (str1 == null)
                        str1 = "";
                } else {
                    str1 = "";
                }
            } else {
                str1 = null;
            }
            // The subtitle ends up in primaryText; a missing item or subtitle yields an empty
            // string.
            if ((l & 0x15) != 0L && localResBeenHereViewModel != null) {
                ResBeenHereData localResBeenHereData = localResBeenHereViewModel.getItem();
                if (localResBeenHereData == null || (str2 = localResBeenHereData.getSubTitle()) == null)
                    str2 = "";
            }
            // The marked state first becomes 0 or 1, then i is overwritten with the resolved color
            // int: green when marked, the disabled color otherwise, including when the item is
            // null. With no model, i stays 0 and that value is passed to setTextColor.
            if ((l & 0x19) != 0L && localResBeenHereViewModel != null) {
                ResBeenHereData localResBeenHereData = localResBeenHereViewModel.getItem();
                if (localResBeenHereData != null) {
                    i = localResBeenHereData.isBeenHereMarked() ? 1 : 0;
                }
                i = ResourceUtils.getColorById(i != 0 ? R.color.sushi_color_green : R.color.sushi_color_disabled);
            }
        } else {
            str1 = null;
        }
        // Bit 16 comes only from invalidateAll, so the click listener is attached on full
        // refreshes, starting with the first bind.
        if ((l & 0x10) != 0) {
            this.icon.setOnClickListener(this.clickListener);
        }
        if ((l & 0x19) != 0) {
            this.icon.setTextColor(i);
        }
        if ((l & 0x15) != 0)
            TextViewBindingAdapter.setText(this.primaryText, str2);
        if ((l & 0x13) != 0)
            TextViewBindingAdapter.setText(this.secondaryText, str1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this)
        {
            boolean bool = false;
            if (this.pendingFlags != 0L)
                bool = true;
            return bool;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-refresh bit; every mask in executeBindings contains 0x10, so all
            // views are rewritten.
            this.pendingFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        boolean bool = false;
        // Only local field 0, where setVariable registers the model, is handled; the cast throws
        // ClassCastException if anything else was registered there.
        if (paramInt1 != 0)
            return bool;
        ResBeenHereViewModel d = (ResBeenHereViewModel) paramObject;
        return markDirty(paramInt2);
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        boolean bool = true;
        // 835 is the only variable id accepted; other ids return false and change nothing.
        if (835 != paramInt) {
            bool = false;
        } else {
            ResBeenHereViewModel d = (ResBeenHereViewModel) paramObject;
            // Registering at slot 0 makes the model's property changes arrive at onFieldChange,
            // and bit 1 then forces every model-driven view to refresh.
            updateRegistration(0, d);
            this.data = d;
            synchronized (this)
            {
                this.pendingFlags |= 1;
            }
            notifyPropertyChanged(835);
            super.requestRebind();
        }

        return bool;
    }
}
