/*
 * Binds a GoldRenewalViewModel to a single image inside a frame, either loading the URL of the
 * model's item or hiding the image. setItem and observed changes of the model set bit 1, and
 * invalidateAll sets bit 2. executeBindings clears the flags under the lock and reloads the image
 * when either bit is set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gold.unlock.item.UrlItem;
import app.gold.unlock2.GoldRenewalViewModel;
import app.lib.ui.kit.common.image.ImageUtils;

public class LayoutGoldImageBinding2 extends LayoutGoldImageBinding {

    /**
     * Bit 1 means the model was replaced or changed; bit 2 means a full refresh.
     */
    public long dirtyFlags;
    public final FrameLayout container;

    public LayoutGoldImageBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private LayoutGoldImageBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 1, (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.imageView.setTag((Object) null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeItem(i2);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (835 != i) {
            return false;
        }
        setItem((GoldRenewalViewModel) obj);
        return true;
    }

    public final boolean onChangeItem(int i) {
        // Only field id 0, a change of the whole model, is acted on; specific property ids return
        // false and leave the image as it is.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setItem(GoldRenewalViewModel goldRenewalViewModel) {
        // Registers the model as observable in slot 0 before storing it, so later whole-model
        // changes reach onFieldChange.
        updateRegistration(0, goldRenewalViewModel);
        this.mItem = goldRenewalViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str2 = null;
        GoldRenewalViewModel goldRenewalViewModel = this.mItem;
        // With a null model str2 stays null; when the item or its URL is missing, it becomes an
        // empty string. loadImageOrHide receives whichever results.
        if ((j & 3) != 0 && goldRenewalViewModel != null) {
            UrlItem urlItem = goldRenewalViewModel.getItem();
            if (urlItem == null || (str = urlItem.getUrl()) == null) {
                str = "";
            }
            str2 = str;
        }
        // Mask 3 = bit 1 | bit 2, so both a new model and invalidateAll reload the image.
        if ((j & 3) != 0) {
            ImageUtils.loadImageOrHide(this.imageView, str2);
        }
    }
}
