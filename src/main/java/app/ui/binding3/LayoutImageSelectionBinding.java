/*
 * Binds an image-selection item to a tile in which the root RelativeLayout takes the click, a
 * ConstraintLayout frame gets a highlight colour, the image view loads the item's URL and an
 * IconFont overlay is shown or hidden. setViewModel and change notifications only set bits in
 * dirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, derives every value from the model, and then writes the views. Rounded corners are
 * applied only on a full rebind, while every model change rewrites the image, click handler,
 * background and overlay visibility.
 */
package app.ui.binding3;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.user.cover.model.data.ImageSelectionData;
import com.zomato.ui.android.iconFonts.IconFont;

import app.resources3.ResourceUtils;
import app.ui.view.ViewUtils2;
import app.user.cover.imageselection.ImageSelectionClickHandler;
import app.user.cover.imageselection.ImageSelectionItem;
import ui.click.DelayedClickView;

public class LayoutImageSelectionBinding extends CoverImageSelectionBinding {
    // Bit 1: view model changed, bit 2: full rebind requested.
    public long dirtyFlags;
    public final RelativeLayout mboundView0;
    public final ConstraintLayout mboundView1;
    public final IconFont mboundView3;

    @Override
    public void executeBindings() {
        long j;
        String str;
        boolean z;
        int i;
        // Take and clear the bits under the lock, so a change that arrives while binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageSelectionItem imageSelectionItem = this.mViewModel;
        int i2 = 0;
        int i3 = 0;
        DelayedClickView delayedClickView = null;
        // With a bit set but no model, the write block below still runs with these defaults: a
        // null URL, no click listener, colour 0 and overlay visibility 0 (VISIBLE).
        if ((j & 3) == 0 || imageSelectionItem == null) {
            str = null;
        } else {
            ImageSelectionData imageSelectionData = imageSelectionItem.getImageData();
            if (imageSelectionData != null) {
                str = imageSelectionData.getUrl();
            } else {
                str = null;
            }
            // A new click wrapper is built on every pass that has a model, and it replaces the
            // previous listener on the root.
            delayedClickView = new DelayedClickView(new ImageSelectionClickHandler(imageSelectionItem));
            ImageSelectionData imageSelectionData2 = imageSelectionItem.getImageData();
            if (imageSelectionData2 != null) {
                // Only an isSet() value of exactly 1 picks the highlight colour; 0 or any other
                // value, or missing image data, gives the transparent colour.
                z = imageSelectionData2.isSet() == 1;
            } else {
                z = false;
            }
            if (z) {
                i = R.color.search_blue;
            } else {
                i = R.color.color_transparent;
            }
            i2 = ResourceUtils.getColorById(i);
            // The same test is repeated for the overlay: isSet() == 1 keeps i3 at 0 (VISIBLE), and
            // anything else gives 8 (GONE).
            ImageSelectionData imageSelectionData3 = imageSelectionItem.getImageData();
            if (imageSelectionData3 != null) {
                z = imageSelectionData3.isSet() == 1;
            } else {
                z = false;
            }
            if (!z) {
                i3 = 8;
            }
        }
        // Bit 2 is set only by invalidateAll, which the constructor calls, so the corner radii are
        // applied once and not on later model changes.
        if ((j & 2) != 0) {
            ViewUtils2.setRoundedCorners(this.imageView, this.imageView.getResources().getDimension(R.dimen.corner_radius_large));
            ViewUtils2.setRoundedCorners(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.nitro_vertical_padding_12));
        }
        if ((j & 3) != 0) {
            ViewUtils2.loadResizedImage(this.imageView, str, null, 0.0f);
            this.mboundView0.setOnClickListener(delayedClickView);
            this.mboundView1.setBackground(new ColorDrawable(i2));
            this.mboundView3.setVisibility(i3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        ImageSelectionItem imageSelectionItem = (ImageSelectionItem) obj;
        return onChangeViewModel(i2);
    }

    /**
     * Only property id 0 marks the model dirty; any other id returns false and schedules nothing.
     */
    public final boolean onChangeViewModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ImageSelectionItem imageSelectionItem) {
        // Registering the model as observed field 0 routes its change notifications to
        // onFieldChange with field id 0.
        updateRegistration(0, imageSelectionItem);
        this.mViewModel = imageSelectionItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any other variable id returns false, telling the caller this binding did not accept the
        // value.
        if (835 != i) {
            return false;
        }
        setViewModel((ImageSelectionItem) obj);
        return true;
    }

    public LayoutImageSelectionBinding(DataBindingComponent dataBindingComponent, View view) {
        // The layout is scanned into four binding slots, positions 0 to 3.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    // bindings holds the views found in the layout, indexed by binding position.
    private LayoutImageSelectionBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 2 holds the image view, which the superclass keeps; the 1 is the number of observed
        // fields.
        super(dataBindingComponent, view, 1, (AppCompatImageView) bindings[2]);
        // All bits are set here, but invalidateAll on the last line replaces them with just the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (IconFont) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
