/*
 * Binds a restaurant rating histogram row to a RatingHistogramViewModel. The user rating goes to
 * the rating view, the reviews count goes to a text view that is hidden when the count is empty,
 * and the histogram items are handed to the bar container. The dirty bits are: 1 for a replaced or
 * wholly changed view model, 2, 4, 8 and 16 for properties 508, 564, 563 and 275, and 32 from
 * invalidateAll. executeBindings reads and clears them under lock, computes each value only when
 * its mask matches, and writes to the views under the same masks.
 */
package app.ui.binding3;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.restaurant.feed.RatingHistogramViewModel;
import app.ui.binding.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.application.zomato.R;
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResRatingHistogramData;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.zdatakit.userModals.UserRating;

import java.util.ArrayList;

public class ItemResRatingHistogramBinding extends ResRatingHistogramItemBinding {

    /**
     * Lets mapBindings find the empty space (slot 4) and the barrier (slot 5) by id. Slots 0 to 3
     * are the root, the rating view, the reviews count and the histogram container.
     */
    public static final SparseIntArray viewIdIndex;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public ItemResRatingHistogramBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private ItemResRatingHistogramBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Space) bindings[4], (Barrier) bindings[5], (ZRatingView) bindings[1],
                (ZTextView) bindings[2], (LinearLayout) bindings[3]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingView.setTag(null);
        this.reviewCount.setTag(null);
        this.histogramContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(RatingHistogramViewModel ratingData) {
        // Local id 0 routes the view model's change events through onFieldChange to
        // onChangeViewModel.
        updateRegistration(0, ratingData);
        this.mViewModel = ratingData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone reaches every view, since each mask in executeBindings includes it.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (835 != variableId) {
            return false;
        }
        setViewModel((RatingHistogramViewModel) variable);
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                RatingHistogramViewModel ratingHistogramViewModel = (RatingHistogramViewModel) object;
                return onChangeViewModel(fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 sets bit 1, which is part of every mask. Each other listed id sets one bit, and
     * unknown ids return false with no rebind.
     */
    public final boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 508) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 564) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 563) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 275) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RatingHistogramViewModel viewModel = this.mViewModel;
        int reviewsCountVisibility = 0;
        ArrayList histogramItems;
        String reviewsCount;
        UserRating rating;
        // Mask 63 covers all six bits; with none set, all values stay null.
        if ((dirtyFlags & 63) != 0) {
            histogramItems = (dirtyFlags & 49) != 0 && viewModel != null ? viewModel.getHistogramItems() : null;
            ResRatingHistogramData histogramData;
            // The rating uses mask 35 (bits 1, 2 and 32) and becomes null when either the view
            // model or its histogram data is null.
            if ((dirtyFlags & 35) != 0 && viewModel != null && (histogramData = viewModel.getHistogramData()) != null) {
                rating = histogramData.getUserRating();
            } else {
                rating = null;
            }
            if ((dirtyFlags & 37) != 0 && viewModel != null) {
                ResRatingHistogramData data = viewModel.getHistogramData();
                String count;
                // A missing data object or a missing reviews count becomes "", which
                // TextUtils.isEmpty treats as empty. For example, a null count hides the text with
                // 8 (View.GONE). With no view model the visibility stays 0, View.VISIBLE.
                if (data == null || (count = data.getReviewsCount()) == null) {
                    count = "";
                }
                if (TextUtils.isEmpty(count)) {
                    reviewsCountVisibility = 8;
                }
            }
            if ((dirtyFlags & 41) != 0 && viewModel != null) {
                ResRatingHistogramData data = viewModel.getHistogramData();
                // The same "" fallback applies to the displayed text, but with no view model the
                // text is null.
                if (data == null || (reviewsCount = data.getReviewsCount()) == null) {
                    reviewsCount = "";
                }
            } else {
                reviewsCount = null;
            }
        } else {
            reviewsCount = null;
            histogramItems = null;
            rating = null;
        }
        if ((dirtyFlags & 35) != 0) {
            this.ratingView.setRating(rating);
        }
        if ((dirtyFlags & 37) != 0) {
            this.reviewCount.setVisibility(reviewsCountVisibility);
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.reviewCount, reviewsCount);
        }
        if ((dirtyFlags & 49) != 0) {
            // Passes the items and the item_res_histogram_bar layout to ViewBindings.bindItemViews
            // for the container; the items are null when there is no view model.
            ViewBindings.bindItemViews(this.histogramContainer, histogramItems, R.layout.item_res_histogram_bar);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.emptySpace, 4);
        sparseIntArray.put(R.id.histogramBarBarrier, 5);
    }
}
