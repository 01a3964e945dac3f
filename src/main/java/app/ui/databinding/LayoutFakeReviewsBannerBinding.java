/*
 * Concrete banner binding. It sizes, colors and shows the banner root from a
 * FakeReviewsBannerViewModel, loads its image, and sets the title and subtitle with their colors.
 * A separate alpha is applied to the image and both texts. alpha and the view model each own a
 * dirty bit and a full refresh owns a third, so executeBindings touches only the group that
 * changed. No fields are observed, so later changes inside the view model are not applied until
 * setViewModel or invalidateAll is called again.
 */
package app.ui.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.banner.FakeReviewsBannerViewModel;
import app.ui.binding.ViewBindings;

import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public class LayoutFakeReviewsBannerBinding extends FakeReviewsBannerBinding {
    // Bit mask of the bindings that still have to be applied
    public long mDirtyFlags = -1L;

    public LayoutFakeReviewsBannerBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four tagged slots and no id map: slot 0 is the root ConstraintLayout, 1 the image, 2 the
        // subtitle and 3 the title.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private LayoutFakeReviewsBannerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // localFieldCount is 0, so nothing is observed and onFieldChange accordingly always
        // returns false.
        super(dataBindingComponent, view, 0, (ConstraintLayout) bindings[0], (ZRoundedImageView) bindings[1], (ZTextView) bindings[3], (ZTextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Float f = this.alpha;
        FakeReviewsBannerViewModel fakeReviewsBannerViewModel = this.viewModel;
        // Mask 5 is the alpha bit 1 or the full-refresh bit 4. safeUnbox turns a null alpha into
        // 0.0, so the image and texts are fully transparent until setAlpha is given a value.
        long alphaFlags = 5L & l;
        float alphaValue;
        if (alphaFlags != 0L) {
            alphaValue = ViewDataBinding.safeUnbox(f);
        } else {
            alphaValue = 0.0F;
        }
        // Mask 6 is the view model bit 2 or the full-refresh bit 4 and gates every value taken
        // from the view model.
        long viewModelFlags = l & 6L;
        String imageUrl;
        String subtitle;
        int subtitleColor;
        int backgroundColor;
        String title;
        int visibility;
        int titleColor;
        int height;
        if (viewModelFlags != 0L) {
            Integer visibilityValue;
            if (fakeReviewsBannerViewModel != null) {
                imageUrl = fakeReviewsBannerViewModel.getImageUrl();
                titleColor = fakeReviewsBannerViewModel.getTitleColor();
                height = fakeReviewsBannerViewModel.getHeight();
                visibilityValue = fakeReviewsBannerViewModel.getVisibility();
                title = fakeReviewsBannerViewModel.getTitle2();
                subtitle = fakeReviewsBannerViewModel.getSubtitle2();
                subtitleColor = fakeReviewsBannerViewModel.getSubtitleColor();
                backgroundColor = fakeReviewsBannerViewModel.getBackgroundColor();
            } else {
                imageUrl = null;
                title = null;
                visibilityValue = null;
                subtitle = null;
                titleColor = 0;
                height = 0;
                backgroundColor = 0;
                subtitleColor = 0;
            }
            visibility = ViewDataBinding.safeUnbox(visibilityValue);
        } else {
            imageUrl = null;
            title = null;
            subtitle = null;
            titleColor = 0;
            height = 0;
            visibility = 0;
            backgroundColor = 0;
            subtitleColor = 0;
        }
        if (viewModelFlags != 0L) {
            // These are applied together, so a change to any one value rewrites the height,
            // background, visibility, image and both texts.
            ViewBindings.setHeight(this.rootLayout, height);
            this.rootLayout.setBackground(new ColorDrawable(backgroundColor));
            this.rootLayout.setVisibility(visibility);
            ViewBindings.loadPlaceholderImage(this.imageView, imageUrl, null, 0.0F);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setTextColor(subtitleColor);
        }
        // Alpha is set on the views only when the build SDK level is at least 11.
        if (alphaFlags != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.imageView.setAlpha(alphaValue);
            this.titleText.setAlpha(alphaValue);
            this.subtitleText.setAlpha(alphaValue);
        }
    }

    @Override
    public void setAlpha(Float f) {
        this.alpha = f;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FakeReviewsBannerViewModel fakeReviewsBannerViewModel) {
        // Unlike the other concrete bindings here, the view model is not registered for
        // observation, so only this call or invalidateAll reapplies its values.
        this.viewModel = fakeReviewsBannerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks, so the first pass applies the alpha and the view model
            // values alike.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int n, Object object) {
        // Ids 20 and 835 are the ones the setters announce; any other id returns false.
        boolean bl = true;
        switch (n) {
            case 20: {
                this.setAlpha((Float) object);
                break;
            }
            case 835: {
                this.setViewModel((FakeReviewsBannerViewModel) object);
                break;
            }
            default: {
                bl = false;
            }
        }
        return bl;
    }
}
