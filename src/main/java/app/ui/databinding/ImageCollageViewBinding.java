/*
 * Binds a merge layout of four ImageViews to a PhotoCollageViewModel. executeBindings shows slot i
 * only while hasPhotoAt(i) is true, and each slot's click listener, set once in the constructor,
 * reads the current model at tap time and forwards the index to onPhotoClicked. setViewModel and
 * invalidateAll mark dirty flags and request a rebind; the flags only feed hasPendingBindings,
 * since every pass redraws all four slots. Changes inside the model are not observed, so slot
 * visibility refreshes only when a model is set or the binding is invalidated.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import app.review.translation.PhotoCollageViewModel;

/**
 * Binding of the photo collage (merge layout image_collage_view, added to ImageCollageView): four
 * image slots; a slot
 * shows only while the view model has a photo at its index, and a tap reports that photo.
 */
public class ImageCollageViewBinding extends ViewDataBinding {

    public final ImageView imageView0;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;

    @Nullable
    protected PhotoCollageViewModel mViewModel;

    // 0x1: viewModel, 0x2: initial bind
    private long mDirtyFlags = -1L;

    /**
     * A merge layout has several top-level views, hence an array of roots; mapBindings looks up
     * the four tagged ImageViews, and the first root becomes this binding's root.
     */
    public ImageCollageViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, null));
    }

    private ImageCollageViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.imageView0 = (ImageView) bindings[0];
        this.imageView1 = (ImageView) bindings[1];
        this.imageView2 = (ImageView) bindings[2];
        this.imageView3 = (ImageView) bindings[3];
        ImageView[] slots = {imageView0, imageView1, imageView2, imageView3};
        for (int i = 0; i < slots.length; i++) {
            // The loop index is copied to a final local so each lambda keeps its own slot number,
            // 0 to 3.
            final int index = i;
            slots[i].setTag(null);
            slots[i].setOnClickListener(v -> {
                PhotoCollageViewModel viewModel = mViewModel;
                // Rechecked at tap time: with a null model, or a slot whose photo is gone since
                // the last bind, the tap is ignored.
                if (viewModel != null && viewModel.hasPhotoAt(index)) {
                    viewModel.onPhotoClicked(index);
                }
            });
        }
        setRootTag(roots);
        // Sets flag 0x2 so the first pass binds even with no model, which hides all four slots.
        invalidateAll();
    }

    public static ImageCollageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ImageCollageViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.image_collage_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public void setViewModel(@Nullable PhotoCollageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Nullable
    public PhotoCollageViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id is not checked: any null or PhotoCollageViewModel value is taken as this
        // binding's one variable.
        if (variable == null || variable instanceof PhotoCollageViewModel) {
            setViewModel((PhotoCollageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        PhotoCollageViewModel viewModel = mViewModel;
        ImageView[] slots = {imageView0, imageView1, imageView2, imageView3};
        for (int i = 0; i < slots.length; i++) {
            // Example: a model with photos at indexes 0 and 1 only shows imageView0 and imageView1
            // and hides 2 and 3; a null model hides all four.
            slots[i].setVisibility(viewModel != null && viewModel.hasPhotoAt(i) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
