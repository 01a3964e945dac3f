/*
 * Binds an InfinityConfirmationViewModel to a meal-booking confirmation screen with an app bar, a
 * header image, a subtitle, a RecyclerView list, a confirmation container and an overlay. setVm,
 * invalidateAll and onViewModelChanged record bits in dirtyFlags. executeBindings snapshots and
 * clears those bits and rewrites only the views tied to them. The page state chooses between the
 * list with its app bar and the confirmation container, while two specific property ids refresh
 * just the header image or just the subtitle.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;

import app.infinity.confirmation.listeners.InfinityConfirmationViewModel;
import app.lib.ui.kit.common.image.ImageUtils;
import app.ui.rv.animation.DefaultRvAnimations;
import app.ui.rv.animation.ItemAnimationAdapter;
import app.ui.binding.ViewBindings;

public class MealBookingBinding extends MealBookingBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        
        // Views that have an id but no binding expression are found by id and stored at indexes 8
        // to 11 of the mapped array; the other indexes come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lav_confirmation, 8);
        sViewsWithIds.put(R.id.animationText, 9);
        sViewsWithIds.put(R.id.ct_meal_book, 10);
        sViewsWithIds.put(R.id.toolbar_arrow_back, 11);
    }
    // views
    public final AppCompatImageView backImage;
    public final CyraVio overlay;
    public final CoordinatorLayout rootLayout;

    /**
     * Bits: 0x1 view model replaced or whole-object change, 0x2 property 257, 0x4 property 554,
     * 0x8 full invalidate; -1 until the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public MealBookingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private MealBookingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed local field, the view model; the bindings array is cast in the
        // order the base constructor's parameters expect.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (com.zomato.ui.lib.animation.ZLottieAnimationView) bindings[8]
            , (com.zomato.ui.lib.atom.ZTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zomato.ui.android.iconFonts.IconFont) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.appBar.setTag(null);
        this.backImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.backImage.setTag(null);
        this.overlay = (com.zomato.ui.android.overlay.CyraVio) bindings[7];
        this.overlay.setTag(null);
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0xf, 0x9, 0xb, 0xd) includes 0x8, so this one bit
                // refreshes every view.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 832 is accepted; other ids return false.
        if (832 == variableId) {
            setVm((InfinityConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(InfinityConfirmationViewModel viewModel) {
        // Observes the new model in slot 0, so its property changes arrive in onFieldChange; the
        // old model stops being observed.
        updateRegistration(0, viewModel);
        this.vm = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                InfinityConfirmationViewModel viewModel = (InfinityConfirmationViewModel) object;
                return onViewModelChanged(fieldId);
        }
        return false;
    }
    /**
     * Ids 257 and 554 set narrower bits than a whole change: 257 refreshes only the header image
     * and 554 only the subtitle. Any other id returns false and nothing is rebound.
     */
    public final boolean onViewModelChanged(int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 554) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        InfinityConfirmationViewModel viewModel = vm;
        CyraVioData overlayData = null;
        UniversalAdapter adapter;
        ItemAnimationAdapter itemAnimator;
        int toolbarTopOffset;
        String imageUrl;
        String title;
        int confirmationVisibility;
        int appBarVisibility;
        int listVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            // Runs for a replaced model or a full invalidate (0x9). Example: page state 300 shows
            // the recycler view and app bar and hides the container, 200 does the opposite, and
            // any other state hides all three.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                adapter = viewModel.getAdapter();
                listVisibility = viewModel.getPageState() == 300 ? View.VISIBLE : View.GONE;
                confirmationVisibility = viewModel.getPageState() == 200 ? View.VISIBLE : View.GONE;
                // A new animator is built on every such pass, and the toolbar's top margin is set
                // to the status bar height.
                itemAnimator = new ItemAnimationAdapter(new DefaultRvAnimations());
                appBarVisibility = viewModel.getPageState() == 300 ? View.VISIBLE : View.GONE;
                overlayData = viewModel.getOverlayData();
                toolbarTopOffset = ViewUtils.getStatusBarHeight();
            } else {
                adapter = null;
                overlayData = null;
                itemAnimator = null;
                appBarVisibility = 0;
                toolbarTopOffset = 0;
                listVisibility = 0;
                confirmationVisibility = 0;
            }
            // 0xb adds property 257; a null imageUrl becomes an empty string before it reaches
            // loadImageOrHide.
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                imageUrl = viewModel.imageUrl;
                if (imageUrl == null) {
                    imageUrl = "";
                }
            } else {
                imageUrl = null;
            }
            // 0xd adds property 554; the header text is written to subtitleText.
            title = (dirtyFlags & 0xdL) != 0 && viewModel != null ? viewModel.getHeaderText() : null;
        } else {
            title = null;
            adapter = null;
            imageUrl = null;
            itemAnimator = null;
            listVisibility = 0;
            confirmationVisibility = 0;
            toolbarTopOffset = 0;
            appBarVisibility = 0;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.appBar.setVisibility(appBarVisibility);
            // overlayData is null when the model is null, and is passed to applyItem as it is.
            CyraVio.applyItem(this.overlay, overlayData);
            this.recyclerView.setAdapter(adapter);
            this.recyclerView.setItemAnimator(itemAnimator);
            this.recyclerView.setVisibility(listVisibility);
            this.container.setVisibility(confirmationVisibility);
            ViewBindings.setTopMargin(this.toolbar, toolbarTopOffset);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ImageUtils.loadImageOrHide(this.backImage, imageUrl);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }

}
