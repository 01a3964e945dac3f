/*
 * Binds the gold unlock screen's views to a GoldUnlockViewModel, tracking pending work in a 64-bit
 * dirty mask. setViewModel and onViewModelFieldChanged set bits 0x1 to 0x10 under the object lock,
 * and invalidateAll sets 0x20; each of these paths then asks for a rebind. executeBindings takes
 * and clears the mask atomically. It then refreshes only the view groups whose mask test passes:
 * the bottom sheet, the featured image, the overlay, and the recycler view together with the
 * toolbar margin. The view model is observed at local field slot 0, so its property changes come
 * back through onFieldChange.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.RestaurantSnippet2;
import app.gold.unlock2.GoldUnlockViewModel;
import app.lib.ui.kit.common.image.ImageUtils;
import app.red.unlock.presentation.UnlockRepository;

import com.application.zomato.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zomato.restaurantkit.newRestaurant.data.UnlockPageData;
import com.zomato.restaurantkit.newRestaurant.data.UnlockedPageData;
import com.zomato.ui.android.collectionViews.ZBottomSheetHouse;
import com.zomato.ui.android.internal.bottomsheet.BottomSheetHouse;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

public class ActivityGoldUnlockBinding extends GoldUnlockActivityBinding  {

    /**
     * Maps the ids of three views that carry no binding tag to fixed slots in the bindings array.
     * The private constructor reads slots 7, 8 and 9 as the collapsing toolbar view, the progress
     * container and the collapsing layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsingToolbarView, 7);
        sViewsWithIds.put(R.id.progressContainer, 8);
        sViewsWithIds.put(R.id.collapsingLayout, 9);
    }
    public final ImageView featuredImageView;
    public final CyraVio overlayView;
    /**
     * Pending-update bitmask, read and written only under this object's lock. Bit 0x1 means a new
     * or wholly changed model, 0x2 to 0x10 each mean one observed property changed, and 0x20 means
     * rebind everything. It starts at -1, and invalidateAll in the constructor replaces that with
     * 0x20.
     */
    public long mDirtyFlags = -1L;

    public ActivityGoldUnlockBinding(DataBindingComponent bindingComponent, View root) {
        // Collects up to 10 views into an Object array: the tagged views plus the three listed in
        // sViewsWithIds. The private constructor unpacks this array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityGoldUnlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because only the view model is observed, at slot 0. Each cast
        // assumes the layout puts that view type at that index; a mismatch throws
        // ClassCastException.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[1], (ZBottomSheetHouse) bindings[0], (CollapsingToolbarLayout) bindings[9], (View) bindings[7], (View) bindings[8], (RecyclerView) bindings[5], (FrameLayout) bindings[4], (Toolbar) bindings[3]);
        // Clears the tags that mapBindings used to find these views.
        this.appBarLayout.setTag(null);
        this.bottomSheet.setTag(null);
        this.featuredImageView = (ImageView) bindings[2];
        this.featuredImageView.setTag(null);
        this.overlayView = (CyraVio) bindings[6];
        this.overlayView.setTag(null);
        this.recyclerView.setTag(null);
        this.progressFrame.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR. 0x20 alone passes every mask tested in
            // executeBindings (0x27, 0x29, 0x31, 0x21), so all four view groups refresh.
            mDirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 832 is accepted. Any other id returns false, telling the caller this
        // binding ignored the value.
        if (832 == variableId) {
            setViewModel((GoldUnlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(GoldUnlockViewModel ViewModel) {
        // Moves observation at local slot 0 to the new model, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask used by executeBindings, so a new model refreshes all
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        // Schedules a rebind instead of binding immediately, so several setter calls in a row lead
        // to one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object. Other slots return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged(fieldId);
        }
        return false;
    }

    public final boolean onViewModelFieldChanged(int fieldId) {
        // Gives each model property id its own dirty bit; returning true requests a rebind. Field
        // id 0 means all properties changed and sets 0x1, which refreshes everything. Example: id
        // 67 sets 0x4. Only masks 0x27 and 0x3f contain that bit, so only the bottom sheet is
        // rebound.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 632: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 67: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 550: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 448: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the mask in one locked step. A change that arrives while views are
            // updating then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoldUnlockViewModel viewModel = mViewModel;
        boolean viewModelRequestCallbackVisible = false;
        String viewModelRepositoryRestaurantImage;
        int restaurantImagePlaceholder;
        CyraVioData viewModelOverlayData;
        int viewModelToplistTranslatedProgressMargin;
        View viewModelBottomSheetView;

        // 0x3f is the union of all six bits. If none is set, every value keeps its default and no
        // view below is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs for bit 0x1, 0x8 or 0x20. If the unlock page data has a restaurant, its
            // featured image is used, and an empty image becomes "" with no fallback. Otherwise
            // the unlocked page data is tried, and "" is used when it has no non-empty image. The
            // loader therefore receives a string together with the placeholder.
            if ((dirtyFlags & 0x29L) != 0 && viewModel != null) {
                // read viewModel.repository.restaurantImage
                UnlockRepository viewModelRepository = viewModel.repository;
                UnlockPageData unlockPageData = viewModelRepository.getUnlockPageData();
                if (unlockPageData != null && unlockPageData.getRestaurantCompact() != null) {
                    if (!TextUtils.isEmpty(viewModelRepository.getUnlockPageData().getRestaurantCompact().getFeaturedImage())) {
                        viewModelRepositoryRestaurantImage = viewModelRepository.getUnlockPageData().getRestaurantCompact().getFeaturedImage();
                    } else {
                        viewModelRepositoryRestaurantImage = "";
                    }
                } else {
                    UnlockedPageData unlockedPageData = viewModelRepository.getUnlockedPageData();
                    if (unlockedPageData != null && unlockedPageData.getRestaurantCompact() != null
                            && !TextUtils.isEmpty(viewModelRepository.getUnlockedPageData().getRestaurantCompact().getFeaturedImage())) {
                        viewModelRepositoryRestaurantImage = viewModelRepository.getUnlockedPageData().getRestaurantCompact().getFeaturedImage();
                    } else {
                        viewModelRepositoryRestaurantImage = "";
                    }
                }
                restaurantImagePlaceholder = R.drawable.ic_bg;
            } else {
                // Null and placeholder 0 are only defaults here; the loader runs only when 0x29
                // matched.
                viewModelRepositoryRestaurantImage = null;
                restaurantImagePlaceholder = 0;
            }
            // Recomputed only for bit 0x1 or 0x20, so a single property change never rereads it.
            // It is 0 when the model is null.
            viewModelToplistTranslatedProgressMargin = (dirtyFlags & 0x21L) != 0 && viewModel != null
                    ? viewModel.getInteraction().getToplistTranslatedProgressMargin() : 0;
            // Bottom sheet inputs refresh on bit 0x1, 0x2, 0x4 or 0x20. The visibility flag stays
            // false when the model is null.
            if ((dirtyFlags & 0x27L) != 0 && viewModel != null) {
                // read viewModel.requestCallbackVisible
                viewModelBottomSheetView = viewModel.getInteraction().getRootView();
                viewModelRequestCallbackVisible = viewModel.requestCallbackVisible;
            } else {
                viewModelBottomSheetView = null;
            }
            // read viewModel.overlayData
            viewModelOverlayData = (dirtyFlags & 0x31L) != 0 && viewModel != null ? viewModel.overlayData : null;
        } else {
            // Defaults for a pass with nothing dirty; every view call below tests a subset of
            // 0x3f, so none of them runs.
            viewModelRepositoryRestaurantImage = null;
            viewModelOverlayData = null;
            viewModelBottomSheetView = null;
            viewModelRequestCallbackVisible = false;
            restaurantImagePlaceholder = 0;
            viewModelToplistTranslatedProgressMargin = 0;
        }
        // Each block uses the same mask as the values it consumes, so a view is updated only when
        // its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x27L) != 0) {
            BottomSheetHouse.setupBottomSheet(this.bottomSheet, viewModelBottomSheetView, viewModelRequestCallbackVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ImageUtils.loadResizedImage(this.featuredImageView, viewModelRepositoryRestaurantImage, restaurantImagePlaceholder);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            CyraVio.applyItem(this.overlayView, viewModelOverlayData);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // Recycler setup is handed to the model and skipped when the model is null. The
            // toolbar margin is still applied in that case, with the value 0.
            if (viewModel != null) {
                viewModel.setupRecyclerView(recyclerView);
            }
            RestaurantSnippet2.setTopMargin(this.toolbar, viewModelToplistTranslatedProgressMargin);
        }
    }
}
