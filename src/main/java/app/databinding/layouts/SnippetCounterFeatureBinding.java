/*
 * Binds a counter-feature snippet view model to an image and a label. The image URL and title come
 * from the model's item, cast to SnippetCounterFeatureData. Model notifications set dirty bits and
 * request a rebind, and executeBindings refreshes only the view whose bits changed.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.lib.ui.kit.common.image.ImageUtils;
import app.databinding.menu.counter.viewmodel.SnippetCounterFeatureViewModel;

import com.library.tonguestun.faworderingsdk.menu.rv.counterfeature.SnippetCounterFeatureData;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.lib.atom.ZTextView;

public class SnippetCounterFeatureBinding extends SnippetCounterFeatureBinding2 {
    /**
     * Bits: 1 model replaced or fully changed, 2 model property 297, 4 model property 770, 8 full
     * invalidation.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public SnippetCounterFeatureBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private SnippetCounterFeatureBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root ConstraintLayout, 1 the image and 2 the label; one observer slot is
        // reserved, for the view model.
        super(dataBindingComponent, view, 1, (ZImageView) objArr[1], (ZTextView) objArr[2]);
        this.dirtyFlags = -1;
        this.image.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(SnippetCounterFeatureViewModel snippetCounterFeatureViewModel) {
        // Observing the model in slot 0 lets its property notifications reach onChangeViewModel;
        // bit 1 rereads both values.
        updateRegistration(0, snippetCounterFeatureViewModel);
        this.viewModel = snippetCounterFeatureViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return i != 0 ? false : onChangeViewModel(i2);
    }

    /**
     * Id 0 sets bit 1, which refreshes both views; 297 sets 2 and 770 sets 4. Any other id returns
     * false and schedules nothing.
     */
    public final boolean onChangeViewModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 297) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i != 770) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Taking and clearing the bits under the lock leaves changes that arrive mid-pass for
            // a later pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SnippetCounterFeatureViewModel snippetCounterFeatureViewModel = this.viewModel;
        String str = null;
        String str2 = null;
        if ((j & 15) != 0) {
            // 11 = 8 + 2 + 1 and 13 = 8 + 4 + 1. A property 297 change sets bit 2, so 2 & 11
            // reloads the image, while 2 & 13 is zero and the label is left alone.
            if ((j & 11) != 0 && snippetCounterFeatureViewModel != null) {
                SnippetCounterFeatureData snippetCounterFeatureData = (SnippetCounterFeatureData) snippetCounterFeatureViewModel.item;
                // A null model or item leaves the value null, and null is then passed to the image
                // loader or the label.
                if (snippetCounterFeatureData != null) {
                    str = snippetCounterFeatureData.getImageUrl();
                }
            }
            if ((j & 13) != 0 && snippetCounterFeatureViewModel != null) {
                SnippetCounterFeatureData snippetCounterFeatureData2 = (SnippetCounterFeatureData) snippetCounterFeatureViewModel.item;
                if (snippetCounterFeatureData2 != null) {
                    str2 = snippetCounterFeatureData2.getTitle();
                }
            }
        }
        if ((j & 11) != 0) {
            ImageUtils.loadImage(this.image, str);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.label, str2);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks, so the next pass loads the image and sets the label.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only variable id 832 is accepted; the value is cast to SnippetCounterFeatureViewModel.
        if (832 != i) {
            return false;
        }
        setViewModel((SnippetCounterFeatureViewModel) obj);
        return true;
    }
}
