/*
 * Binds one image view inside a constraint layout to an image view model, loading its url and
 * sizing its height from the screen width. setViewModel or invalidateAll sets dirty bits and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * copies the view model into a local, so each pass works on one snapshot. Bit 0x1 marks a new view
 * model and bit 0x2 a full invalidation, and every view update runs when either bit is set.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.library.zomato.ordering.data.ImageObject;
import com.library.zomato.ordering.postorder.data.PostOrderImageData;
import com.zomato.ui.android.utils.ViewUtils;

import app.lib.ui.kit.common.image.ImageUtils;
import app.lib.ui.kit.common.view.ViewSizeUtils;
import app.postorder.ui.PostOrderImageVm;

public class LayoutPostOrderImageBindingImpl extends LayoutPostOrderImageBinding {

    /**
     * Both statics are null, so mapBindings is given no included layouts and no extra views with
     * ids to collect.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutPostOrderImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two views from root: index 0 is the root layout and index 1 the image view,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutPostOrderImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so nothing observable is registered, which is why
        // onFieldChange simply returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // The tags are cleared after mapping and the root is linked to this binding; invalidateAll
        // runs last so the first pass finds every view already assigned.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags rather than ORing them; 0x2 still falls inside the 0x3
                // mask tested in executeBindings, so one pass refreshes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this single variable id is accepted; any other id leaves state untouched and
        // returns false, so the caller knows the value was not consumed.
        if (832 == variableId) {
            setViewModel((PostOrderImageVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PostOrderImageVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so a change made during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step means a later change sets fresh bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageDataImageObjectUrl = null;
        int imageHeight = 0;
        PostOrderImageVm viewModel = mViewModel;

        // With a null view model this block is skipped, so the url stays null and the height stays
        // 0, and those values are still applied below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.imageData
            PostOrderImageData viewModelImageData = viewModel.imageData;
            ImageObject viewModelImageDataImageObject;
            // read viewModel.imageData.imageObject.url, falling back to an empty url
            if (viewModelImageData == null
                    || (viewModelImageDataImageObject = viewModelImageData.getImageObject()) == null
                    || (viewModelImageDataImageObjectUrl = viewModelImageDataImageObject.getUrl()) == null) {
                viewModelImageDataImageObjectUrl = "";
            }

            // height is the screen width divided by 3.5, rounded and clamped to the int range
            double scaledHeight = ViewUtils.getScreenWidth() / 3.5;
            // Rounding NaN has no int result, so the pass fails with an exception instead.
            if (Double.isNaN(scaledHeight)) {
                throw new IllegalArgumentException("Cannot round NaN value.");
            }
            // Example: a width of 1080 gives 1080 / 3.5 = 308.57, and Math.round turns it into
            // 309; the int cast cannot overflow because out-of-range values were clamped first.
            imageHeight = scaledHeight > Integer.MAX_VALUE ? Integer.MAX_VALUE
                    : scaledHeight < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(scaledHeight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtils.loadImage(this.imageView, viewModelImageDataImageObjectUrl);
            ViewSizeUtils.setHeight(this.imageView, imageHeight);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
