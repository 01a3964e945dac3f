/*
 * Binds a header row made of an image and a text to a HeaderDataViewModel. setSneakPeekData
 * registers the model and marks it dirty, and each property change the model reports sets one bit
 * through onFieldChange. executeBindings then calls only the flagged getters and applies the
 * results to the image url, width, height and text. Bit 32 from invalidateAll forces all four
 * updates, and mDirtyFlags is touched only under synchronization.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.editorial.review.ui.HeaderDataViewModel;
import app.lib.ui.kit.common.image.ImageUtils;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.atom.ZTextView;

public class SneakPeekHeaderBindingImpl extends SneakPeekHeaderBinding {
    public long mDirtyFlags;
    public final ImageView image;
    public final LinearLayout rootLayout;
    public final ZTextView text;

    public SneakPeekHeaderBindingImpl(DataBindingComponent databindingComponent, View view) {
        // Three slots with no included layouts and no id-only views: root at 0, image at 1, text
        // at 2.
        this(databindingComponent, view, ViewDataBinding.mapBindings(databindingComponent, view, 3, null, null));
    }

    private SneakPeekHeaderBindingImpl(DataBindingComponent databindingComponent, View view, Object[] mapBindings) {
        // One observed local field, the header view model at index 0.
        super(databindingComponent, view, 1);
        // Starts with every bit set; invalidateAll then replaces this with 32 and schedules the
        // first bind.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        this.image = (ImageView) mapBindings[1];
        this.image.setTag(null);
        this.text = (ZTextView) mapBindings[2];
        this.text.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setSneakPeekData(HeaderDataViewModel headerDataViewModel) {
        // Registering at local field 0 routes the model's property changes to onFieldChange.
        updateRegistration(0, headerDataViewModel);
        this.sneakPeekData = headerDataViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id that setVariable accepts; requestRebind then schedules executeBindings.
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    /**
     * Each property id gets its own bit. For example, 297 sets bit 2, whose mask 35 (32+2+1)
     * re-reads getImageUrl and reloads only the image. Id 0 sets bit 1, which is in every mask,
     * and unknown ids return false.
     */
    public final boolean onItemFieldChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 297) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 300) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 294) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i != 750) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        int i;
        String str;
        long j;
        int i2;
        String str2;
        int i3;
        // Snapshots and clears the flags under the lock, so a change arriving during binding
        // schedules another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HeaderDataViewModel headerDataViewModel = this.sneakPeekData;
        String str3 = null;
        // 63 covers every bit, so a pass with no flags set skips every getter and every setter
        // below.
        if ((63 & j) != 0) {
            int i4 = 0;
            if ((j & 37) == 0 || headerDataViewModel == null) {
                i2 = 0;
            } else {
                i2 = headerDataViewModel.getImageWidth();
            }
            // With a null model the defaults are still applied when their bits are set: a null
            // text, a null url, and zero width and height for the image.
            String text2 = ((j & 49) == 0 || headerDataViewModel == null) ? null : headerDataViewModel.getText();
            if (!((j & 35) == 0 || headerDataViewModel == null)) {
                str3 = headerDataViewModel.getImageUrl();
            }
            if (!((j & 41) == 0 || headerDataViewModel == null)) {
                i4 = headerDataViewModel.getImageHeight();
            }
            str2 = text2;
            str = str3;
            i = i2;
            i3 = i4;
        } else {
            str2 = null;
            str = null;
            i3 = 0;
            i = 0;
        }
        // Each mask pairs one view property with its bit, plus bits 1 and 32: 35 for the url (bit
        // 2), 37 for the width (bit 4), 41 for the height (bit 8) and 49 for the text (bit 16).
        if ((j & 35) != 0) {
            ImageUtils.loadImageOrHide(this.image, str);
        }
        if ((j & 37) != 0) {
            ViewUtils.setViewWidth(this.image, i);
        }
        if ((j & 41) != 0) {
            ViewUtils.setViewHeight(this.image, i3);
        }
        if ((j & 49) != 0) {
            TextViewBindingAdapter.setText(this.text, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so pending work is just the local bits.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in each of the masks 35, 37, 41 and 49, so the next pass refreshes all four
            // view properties.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the header model, is observed; other indices are not handled.
        if (i != 0) {
            return false;
        }
        return onItemFieldChanged(i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 835 is handled; an object of the wrong type passed under it fails the
        // cast.
        if (835 != i) {
            return false;
        }
        setSneakPeekData((HeaderDataViewModel) obj);
        return true;
    }
}
