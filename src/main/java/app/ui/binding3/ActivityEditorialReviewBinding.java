/*
 * setViewModel stores the model, sets bit 1 and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, pushes the header model and the list setup only when a bit is
 * set and a model is present, and always lets the included header run its own bindings.
 * invalidateAll and hasPendingBindings cover the included header as well as this layout.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.editorialReview.viewModel.EditorialReviewViewModel;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container;

/**
 * Binding of activity_editorial_review: hands the view model's header model to the included
 * layout_editorial_review_header and lets the view model set up its list in the video container.
 * Bit 1 marks a new view model, bit 2 a full rebind.
 */
public class ActivityEditorialReviewBinding extends EditorialReviewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to
     * the full-rebind bit alone.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root, slot 1 the included header; the other views are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_editorial_review_header"}, new int[] {1}, new int[] {R.layout.layout_editorial_review_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.headerContainer, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.iconText, 5);
        sViewsWithIds.put(R.id.separator, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.videoContainer, 8);
    }

    public ActivityEditorialReviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityEditorialReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so the binding observes nothing; that is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (View) bindings[6], (RelativeLayout) bindings[2],
                (RatingSnippetBinding) bindings[1], (ImageView) bindings[4], (Container) bindings[8],
                (ZIconFontTextView) bindings[5], (Toolbar) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the header too keeps a full rebind from skipping the included layout's own
        // values.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts even when this layout has none.
        return includedBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The one id this binding accepts, for its view model; any other id returns false.
        if (832 == variableId) {
            setViewModel((EditorialReviewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(EditorialReviewViewModel viewModel) {
        // No updateRegistration here, so changes inside the view model never mark this binding
        // dirty; only a new setViewModel call does.
        this.mViewModel = viewModel;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditorialReviewViewModel viewModel = mViewModel;
        // A null view model leaves the header's old model and the list untouched rather than
        // clearing them; each rebind with a model calls setupRecyclerView again.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            includedBinding.setRatingVM(viewModel.getHeaderViewModel());
            viewModel.setupRecyclerView(this.videoContainer);
        }
        // Runs even with no dirty bits here, so changes flagged in the header binding are still
        // applied.
        executeBindingsOn(includedBinding);
    }
}
