/*
 * Shows one hygiene category, a left image, title, description and right image, read from the
 * category of the data model's item. Bit 1 of mDirtyFlags marks a new or changed model and bit 2 a
 * full invalidation. executeBindings clears the flags under the lock and, if either bit was set,
 * writes all four views. The model is observed in slot 0, so notifications from it reach
 * onChangeData.
 */
package com.library.zomato.ordering.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.view.ids.ViewIds;
import app.hygiene.viewmodel.HygieneRatingDetailsViewModel;
import app.lib.ui.kit.common.image.ImageUtils;

import com.library.zomato.ordering.hygiene.model.rvdata.HygieneRatingDetailsRvData;
import com.zomato.ui.android.imageViews.ZImageView;
import com.zomato.ui.lib.atom.ZTextView;

public class LayoutHygieneRatingDetailsBindingImpl extends LayoutHygieneRatingDetailsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ratingDetailsLl id to index 5 so mapBindings stores that view in bindings[5], where
     * the constructor picks it up for the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final ZImageView mboundView1;
    public final ZTextView mboundView2;
    public final ZTextView mboundView3;
    public final ZImageView mboundView4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.rating_details_ll, 5);
    }

    public LayoutHygieneRatingDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 entries: indices 0 to 4 for the bound views and 5 for ratingDetailsLl.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeData(HygieneRatingDetailsViewModel hygieneRatingDetailsViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title;
        String description;
        String rightImage;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HygieneRatingDetailsViewModel hygieneRatingDetailsViewModel = this.mData;
        // Mask 3 covers both bits; for example flags 2 from invalidateAll still gives changed 2
        // and rewrites every view.
        long changed = dirtyFlags & 3;
        // Only leftImage is set up front, because the first branch below assigns null to the other
        // three but not to it.
        String leftImage = null;
        // Without a model all four values are null, while a model whose item or category is null
        // gives empty strings instead.
        if (changed == 0 || hygieneRatingDetailsViewModel == null) {
            title = null;
            description = null;
            rightImage = null;
        } else {
            HygieneRatingDetailsRvData item = hygieneRatingDetailsViewModel.item;
            // Item and category are rechecked before each getter; for example an item with no
            // category yields four empty strings.
            if (item == null || item.getCategory() == null) {
                title = "";
            } else {
                title = hygieneRatingDetailsViewModel.item.getCategory().getTitle();
            }
            item = hygieneRatingDetailsViewModel.item;
            if (item == null || item.getCategory() == null) {
                description = "";
            } else {
                description = hygieneRatingDetailsViewModel.item.getCategory().getDescription();
            }
            item = hygieneRatingDetailsViewModel.item;
            if (item == null || item.getCategory() == null) {
                rightImage = "";
            } else {
                rightImage = hygieneRatingDetailsViewModel.item.getCategory().getRightImage();
            }
            item = hygieneRatingDetailsViewModel.item;
            if (item == null || item.getCategory() == null) {
                leftImage = "";
            } else {
                leftImage = hygieneRatingDetailsViewModel.item.getCategory().getLeftImage();
            }
        }
        // Views are written only when a bit in mask 3 was pending, so a pass with no pending bits
        // leaves them untouched.
        if (changed != 0) {
            ImageUtils.loadImageOrHide(this.mboundView1, leftImage);
            TextViewBindingAdapter.setText(this.mboundView2, title);
            TextViewBindingAdapter.setText(this.mboundView3, description);
            ImageUtils.loadImageOrHide(this.mboundView4, rightImage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bit 1, which is fine because bit 2 alone passes the
            // mask in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            return false;
        }
        return onChangeData((HygieneRatingDetailsViewModel) obj, fieldId);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 151 is accepted and routed to setData; other ids return false.
        if (151 != i) {
            return false;
        }
        setData((HygieneRatingDetailsViewModel) obj);
        return true;
    }

    @Override // com.library.zomato.ordering.databinding.LayoutHygieneRatingDetailsBinding
    public void setData(HygieneRatingDetailsViewModel hygieneRatingDetailsViewModel) {
        // Observation in slot 0 moves to the new model before it is stored and marked dirty.
        updateRegistration(0, hygieneRatingDetailsViewModel);
        this.mData = hygieneRatingDetailsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    public LayoutHygieneRatingDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 1 reserves the single observed slot; bindings[5] is the container mapped through
        // sViewsWithIds.
        super(bindingComponent, view, 1, (LinearLayout) bindings[5]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        ZImageView leftImageView = (ZImageView) bindings[1];
        this.mboundView1 = leftImageView;
        leftImageView.setTag(null);
        ZTextView titleView = (ZTextView) bindings[2];
        this.mboundView2 = titleView;
        titleView.setTag(null);
        ZTextView descriptionView = (ZTextView) bindings[3];
        this.mboundView3 = descriptionView;
        descriptionView.setTag(null);
        ZImageView rightImageView = (ZImageView) bindings[4];
        this.mboundView4 = rightImageView;
        rightImageView.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with bit 2 and schedules the first bind.
        invalidateAll();
    }
}
