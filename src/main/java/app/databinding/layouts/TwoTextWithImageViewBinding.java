/*
 * Fills a row of title, description and circular image from a MisaToViewModel, and sets the row's
 * margins and padding from the model's data. setMisaTo, or setVariable with id 151, stores the
 * model, sets bit 0x1 in mDirtyFlags and requests a rebind. Change notifications from the model
 * reach onFieldChange and then markFieldDirty, which set the same bit. executeBindings takes and
 * clears the flags under the object lock, reads each value from the data, and pushes the values to
 * the views.
 */
package app.databinding.layouts;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.library.tonguestun.faworderingsdk.viewrender.snippetbenefitinfo.SnippetMisaToData;
import com.zomato.ui.lib.atom.ZCircularImageView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.data.text.ZTextData;

import app.lib.ui.kit.common.image.ImageUtils;
import app.misato.MisaToViewModel;
import snippet.twotext.render.MarginData;
import snippet.twotext.render.PaddingData;
import app.ui.zalvorix.ViewHelper;

public class TwoTextWithImageViewBinding extends SnippetMisaToBinding {

    // views
    public final ZTextView description;
    public final ZCircularImageView image;
    public final android.widget.LinearLayout rootLayout;
    public final ZTextView title;

    // Bit 0x1: view model changed; bit 0x2: full rebind requested.
    public long mDirtyFlags = -1L;

    public TwoTextWithImageViewBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // One local field slot, index 0, which holds the view model registered in setMisaTo.
        super(bindingComponent, root, 1);
        // Collects four tagged views: index 0 is the root layout, 1 the image, 2 the title and 3
        // the description. These indexes must match the layout's tags or the casts fail.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
                null);
        this.description = (ZTextView) bindings[3];
        this.description.setTag(null);
        this.image = (ZCircularImageView) bindings[1];
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (ZTextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);

        // Replaces the initial -1 with 0x2, so one full rebind is queued even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void setMisaTo(MisaToViewModel misaTo) {
        // Registers the model in local field slot 0, so its change notifications arrive at
        // onFieldChange with localFieldId 0. A later call replaces the earlier registration in
        // that slot.
        updateRegistration(0, misaTo);
        this.viewModel = misaTo;
        // Locked because executeBindings reads and clears the flags under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Only a notification with field id 0 sets the dirty bit and returns true. Any other field id
     * returns false and leaves the flags as they are.
     */
    public final boolean markFieldDirty(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock means a change that arrives during this pass sets
        // a fresh bit and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        MisaToViewModel viewModel = this.viewModel;
        SnippetMisaToData data2 = null;
        MarginData marginData = null;
        PaddingData padding = null;
        String followingUserConfig2Icon = null;
        ZTextData followingUserConfig2Title = null;
        int followingUserConfig2PaddingBottomPadding = 0;
        int followingUserConfig2PaddingStartPadding = 0;
        int followingUserConfig2PaddingTopPadding = 0;
        ZTextData misaToDataDescription = null;

        // Mask 0x3 covers both the model-changed bit and the full-rebind bit, so either one
        // recomputes every value; with neither set, the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                data2 = viewModel.data;
            }
            if (data2 != null) {
                followingUserConfig2Icon = data2.getImageUrl();
            }
            if (data2 != null) {
                followingUserConfig2Title = data2.getTitle();
            }
            if (data2 != null) {
                padding = data2.getPadding();
            }
            // Each padding side is a nullable boxed value and is unboxed only when present,
            // otherwise it stays 0. For example, top 8 with bottom null gives top 8 and bottom 0.
            if (padding != null && padding.bottomPadding != null) {
                followingUserConfig2PaddingBottomPadding = padding.bottomPadding;
            }
            if (data2 != null) {
                padding = data2.getPadding();
            }
            if (padding != null && padding.startPadding != null) {
                followingUserConfig2PaddingStartPadding = padding.startPadding;
            }
            if (data2 != null) {
                misaToDataDescription = data2.getDescription();
            }
            if (data2 != null) {
                padding = data2.getPadding();
            }
            if (padding != null && padding.topPadding != null) {
                followingUserConfig2PaddingTopPadding = padding.topPadding;
            }
            if (data2 != null) {
                marginData = data2.getMargin();
            }
            // Without a view model the margin stays null.
            if (viewModel != null && marginData == null) {
                marginData = new MarginData();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Every view update runs whenever either bit is set, passing null or 0 where the data
            // lacks a value.
            ViewHelper.applyMargins(this.rootLayout, marginData);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.rootLayout, followingUserConfig2PaddingBottomPadding);
            // The start padding is widened to float and also used for the end side, so a start
            // padding of 12 gives 12 on both horizontal sides.
            float startPadding = followingUserConfig2PaddingStartPadding;
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.rootLayout, startPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.rootLayout, startPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.rootLayout, followingUserConfig2PaddingTopPadding);
            ImageUtils.loadImage(this.image, followingUserConfig2Icon);
            ViewHelper.bindTextData(this.title,
                    followingUserConfig2Title);
            ViewHelper.bindTextData(this.description,
                    misaToDataDescription);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Starts out true, because the flags begin at -1 and then become 0x2; it turns false only
        // once executeBindings clears them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because the
            // 0x3 mask treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the registered model, is handled; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return markFieldDirty(fieldId);
        }
        return false;
    }

    // 151 is the binding id of the benefit info variable.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (151 == variableId) {
            setMisaTo((MisaToViewModel) variable);
            variableSet = true;
        } else {
            // Tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

}
