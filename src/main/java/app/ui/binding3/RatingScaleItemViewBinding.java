/*
 * Binds one rating-scale item whose layout has several root views, and only the title text is
 * driven by the model. Unlike the other bindings, the class extends ViewDataBinding directly and
 * keeps the view model in its own public field. A model change, a change to the model's property
 * 770, or a full rebind each set a distinct bit. executeBindings treats all three alike and
 * rewrites the title.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZTextView;

import app.ratingscale.ui.RatingScaleItemViewModel;

public class RatingScaleItemViewBinding extends ViewDataBinding {
    public final LinearLayout container;
    public RatingScaleItemViewModel viewModel;
    // Bit 1: view model changed, bit 2: its property 770 changed, bit 3: full rebind requested.
    public long dirtyFlags;
    public final ZTextView mboundView1;
    public final Space mboundView2;
    public final ImageView mboundView3;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public RatingScaleItemViewBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View[] viewArr) {
        // This form maps bindings across an array of root views, into four slots.
        this(dataBindingComponent, viewArr, ViewDataBinding.mapBindings(dataBindingComponent, viewArr, 4, null, null));
    }

    // bindings holds the views found in the layout, indexed by binding position.
    private RatingScaleItemViewBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View[] viewArr, Object[] bindings) {
        // The first root view is the binding's root; the 1 is the number of observed fields.
        super(dataBindingComponent, viewArr[0], 1);
        // The container is slot 1, and the title text is slot 0.
        this.container = (LinearLayout) bindings[1];
        // invalidateAll below replaces this with the full-rebind bit 4.
        this.dirtyFlags = -1L;
        this.mboundView1 = (ZTextView) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Space) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.container.setTag(null);
        setRootTag(viewArr);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RatingScaleItemViewModel ratingScaleItemViewModel = this.viewModel;
        // Mask 7 covers all three bits, so any pending change recomputes the title; a null model
        // clears it to null.
        if ((j & 7) == 0 || ratingScaleItemViewModel == null) {
            str = null;
        } else {
            str = ratingScaleItemViewModel.data.getTitle();
        }
        if ((j & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, str);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (832 != i) {
            return false;
        }
        setViewModel((RatingScaleItemViewModel) obj);
        return true;
    }

    public void setViewModel(RatingScaleItemViewModel ratingScaleItemViewModel) {
        updateRegistration(0, ratingScaleItemViewModel);
        this.viewModel = ratingScaleItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        RatingScaleItemViewModel ratingScaleItemViewModel = (RatingScaleItemViewModel) obj;
        return onChangeViewModel(i2);
    }

    public final boolean onChangeViewModel(int i) {
        // Property id 0 sets bit 1 and 770 sets bit 2; any other id returns false, so no rebind is
        // requested.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i != 770) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }
}
