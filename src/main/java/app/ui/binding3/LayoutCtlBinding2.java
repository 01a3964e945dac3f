/*
 * Binds one image tile to a ReviewSnippetVM: the image URL from its item, a width from
 * CtlViewHolder and a delayed click handler built around the model. Bit 1 marks a new or changed
 * model and bit 2 a full invalidation. Image, width and click are refreshed for either bit, while
 * the rounded corners are applied only on a full invalidation.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.viewholders.CtlViewHolder;

import app.lib.ui.kit.common.image.ImageUtils;
import app.restaurant.header.ItemClickHandler;
import app.restaurant.header.ReviewSnippetVM;
import app.restaurant.models.ReviewItem;
import app.ui.binding.ViewBindings;
import app.ui.view.ViewUtils2;
import ui.click.DelayedClickView;

public class LayoutCtlBinding2 extends LayoutCtlBinding {
    public long dirtyFlags;

    public final FrameLayout rootLayout;

    public final ImageView imageView;

    public LayoutCtlBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private LayoutCtlBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1);
        this.dirtyFlags = -1;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewSnippetVM reviewSnippetVM = this.viewModel;
        int width = 0;
        DelayedClickView delayedClickView = null;
        // Mask 3 matches when bit 1 or bit 2 is set.
        long viewModelChanged = 3L & dirtyFlags;
        String imageUrl;
        // With no model the tile is reset: the listener becomes null, the width 0 and the image
        // URL null.
        if (viewModelChanged != 0 && reviewSnippetVM != null) {
            ReviewItem restaurantData = reviewSnippetVM.getItem();
            if (restaurantData == null || (imageUrl = restaurantData.getImageUrl()) == null) {
                // A missing item or URL gives an empty URL string.
                imageUrl = "";
            }
            width = CtlViewHolder.Companion.getCtlItemWidth();
            // A fresh click wrapper around the current model is built on each pass, so clicks act
            // on the latest model.
            delayedClickView = new DelayedClickView(new ItemClickHandler(reviewSnippetVM));
        } else {
            imageUrl = null;
        }
        if (viewModelChanged != 0) {
            this.imageView.setOnClickListener(delayedClickView);
            ViewBindings.setWidth(this.imageView, width);
            ImageUtils.loadImageOrHide(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 2) != 0) {
            ImageView imageView = this.imageView;
            // The corner radius comes from resources and does not depend on the model, so only a
            // full invalidation reapplies it.
            ViewUtils2.setRoundedCorners(imageView, imageView.getResources().getDimension(R.dimen.corner_radius_small));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 2; mask 3 then also refreshes the model-driven parts.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Only field 0 of the model marks it dirty.
     */
    public final boolean onChangeImageItemField(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeImageItemField(fieldId);
    }

    @Override // app.ui.binding3.LayoutCtlBinding
    public void setViewModel(ReviewSnippetVM reviewSnippetVM) {
        // Watch the new model as local field 0 before storing it and setting bit 1.
        updateRegistration(0, reviewSnippetVM);
        this.viewModel = reviewSnippetVM;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 832.
        if (832 != variableId) {
            return false;
        }
        setViewModel((ReviewSnippetVM) variable);
        return true;
    }
}
