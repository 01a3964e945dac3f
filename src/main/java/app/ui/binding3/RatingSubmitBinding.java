package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.infinity.widgets.LoaderErrorVM;
import app.rating.checkbox.InfinityRatingViewModel;
import app.ui.rv.animation.DefaultRvAnimations;
import app.ui.rv.animation.ItemAnimationAdapter;
import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;

/**
 * Binding for the rating submit screen. It has a rating list plus an included loader/error layout.
 */
public class RatingSubmitBinding extends ActionBarBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final LayoutLoaderErrorBinding loaderErrorLayout;
    public final RecyclerView ratingList;

    static {
        // There are six mapped views. Index 0 is the root and includes layout_loader_error, whose
        // binding is stored at index 2.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] {"layout_loader_error"}, new int[] {2}, new int[] {R.layout.layout_loader_error});
        VIEW_IDS = new SparseIntArray();
        // These ids map the toolbar, back icon and submit button to indexes 3, 4 and 5, which the
        // constructor passes to the base class.
        VIEW_IDS.put(R.id.toolbar_infinity_rating, 3);
        VIEW_IDS.put(R.id.if_back, 4);
        VIEW_IDS.put(R.id.btn_rating_submit, 5);
    }

    public RatingSubmitBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, VIEW_IDS));
    }

    // Receives the views mapped once by the public constructor.
    private RatingSubmitBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 2, (ZButton) bindings[5], (ZIconFontTextView) bindings[4], (Toolbar) bindings[3]);
        // All bits are set until invalidateAll below narrows them to the full-refresh bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loaderErrorLayout = (LayoutLoaderErrorBinding) bindings[2];
        // Registering the included binding lets its pending state and lifecycle follow this one.
        setContainedBinding(this.loaderErrorLayout);
        this.ratingList = (RecyclerView) bindings[1];
        this.ratingList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(InfinityRatingViewModel infinityRatingViewModel) {
        // Slot 1 observes the rating view model, so its field changes later set bit 2 through
        // onFieldChange.
        updateRegistration(1, infinityRatingViewModel);
        this.viewModel = infinityRatingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    /**
     * Handles observer slot 1, which is the rating view model. Only a whole-object change, id 0,
     * marks it dirty.
     */
    public final boolean onRatingFieldChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles observer slot 0, which is the loader/error model taken from the rating view model.
     * Only id 0 marks it dirty.
     */
    public final boolean onViewModelFieldChanged(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        ItemAnimationAdapter itemAnimationAdapter;
        UniversalAdapter adapter;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        InfinityRatingViewModel infinityRatingViewModel = this.viewModel;
        LoaderErrorVM loaderErrorVM = null;
        // The loader/error model is re-read and re-observed on any change, so swapping the rating
        // model moves the observation to the new model's loader/error object.
        if ((7 & flags) != 0) {
            // Without a rating model, the list adapter and animator are both cleared.
            if ((flags & 6) == 0 || infinityRatingViewModel == null) {
                adapter = null;
                itemAnimationAdapter = null;
            } else {
                adapter = infinityRatingViewModel.getAdapter();
                // A new animator is created on each rebind of the list.
                itemAnimationAdapter = new ItemAnimationAdapter(new DefaultRvAnimations());
            }
            if (infinityRatingViewModel != null) {
                loaderErrorVM = infinityRatingViewModel.getRatingInteractor();
            }
            updateRegistration(0, loaderErrorVM);
        } else {
            adapter = null;
            itemAnimationAdapter = null;
        }
        if ((flags & 7) != 0) {
            this.loaderErrorLayout.setViewModel(loaderErrorVM);
        }
        if ((flags & 6) != 0) {
            this.ratingList.setAdapter(adapter);
            this.ratingList.setItemAnimator(itemAnimationAdapter);
        }
        // Runs the included binding's pending work after this one has handed it its model.
        ViewDataBinding.executeBindingsOn(this.loaderErrorLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work held only by the included layout.
        return this.loaderErrorLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // The included layout is refreshed together with this one.
        this.loaderErrorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        switch (i) {
            case 0:
                return onViewModelFieldChanged(fieldId);
            case 1:
                return onRatingFieldChanged(fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loaderErrorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // The only variable accepted is id 832. Any other id returns false so callers can try
        // elsewhere.
        if (832 != i) {
            return false;
        }
        setViewModel((InfinityRatingViewModel) obj);
        return true;
    }
}
