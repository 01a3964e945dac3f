/*
 * Binds an editorial-review video card: a rounded FrameLayout (index 1) wraps an included
 * video-controls layout, and its width and start/end margins depend on where the item sits in the
 * list. Setting the video model, or a change reported by an observed object, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and recomputes only the values whose mask matches. Bit 0x8 is the model itself,
 * 0x10/0x20/0x40 are its fields 222/329/106, 0x2 and 0x4 come from listener slots 1 and 2, 0x1
 * from slot 0, and 0x80 forces everything. The included controls binding is invalidated, checked
 * for pending work, given the lifecycle owner and executed along with this one.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.restaurant.header.EditorialReviewVideoViewModel;
import app.resources3.ResourceUtils;
import app.ui.binding.ViewBindings;
import app.ui.view.ViewUtils2;
import app.video.binding.VideoSelectiveControlsType1Binding;
import app.video.viewmodel.VideoControlsViewModel;

import com.application.zomato.R;
import com.application.zomato.newRestaurant.models.ResEditorialReviewVideoData;
import com.zomato.ui.android.utils.ViewUtils;

public class ItemResVideoBinding2 extends ItemResVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final FrameLayout mboundView0;
    @NonNull
    public final FrameLayout mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;

    static {
        // Three views are mapped: the root at index 0, the FrameLayout at 1, and the included
        // controls layout at 2, attached under view 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{"layout_video_selective_controls_type1"}, new int[]{2}, new int[]{R.layout.layout_video_selective_controls_type1});
        sViewsWithIds = null;
    }

    public ItemResVideoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemResVideoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (VideoSelectiveControlsType1Binding) bindings[2]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs. 0x80 alone is inside every mask that executeBindings
            // checks, so the next pass recomputes width, margins and controls, and also applies
            // the rounded corners, which only this bit triggers.
            mDirtyFlags = 0x80L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included controls layout also counts, so a refresh is not skipped
        // when only that child is dirty.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 832 is accepted; any other ID returns false and leaves state unchanged.
        if (832 == variableId) {
            setVideoModel((EditorialReviewVideoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoModel(@Nullable EditorialReviewVideoViewModel videoModel) {
        // Listener slot 3 watches the new model, so its property changes arrive in onFieldChange
        // as localFieldId 3 and reach onChangeVideoItem.
        updateRegistration(3, videoModel);
        this.mVideoViewModel = videoModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each listener slot to its handler. A handler returns true only for field IDs it
        // tracks, which reports that a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItemData(fieldId);
            case 1:
                return onChangeVideoStatus(fieldId);
            case 2:
                return onChangeVideoControls(fieldId);
            case 3:
                return onChangeVideoItem(fieldId);
        }
        return false;
    }

    public final boolean onChangeItemData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVideoStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeVideoControls(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 means the whole model changed and marks 0x8, which is in every model-dependent mask.
     * Fields 222, 329 and 106 mark 0x10, 0x20 and 0x40, which feed only the start margin, the end
     * margin and the width respectively.
     */
    public final boolean onChangeVideoItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 222) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 329) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 106) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change reported during this pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditorialReviewVideoViewModel videoViewModel = this.mVideoViewModel;
        VideoControlsViewModel videoControls = null;
        int rightMargin;
        int deviceWidth;
        int mediumPadding;
        // 0xfe is every bit except 0x1, so a pass triggered only by 0x1 computes nothing and just
        // runs the included binding. The zero defaults below are placeholders that reach a view
        // only when the matching mask also passes further down.
        if ((dirtyFlags & 0xfeL) != 0L) {
            // Width depends on the model (0x8), field 106 (0x40) or a full refresh (0x80). With a
            // 1080px screen and 16px side padding, an item that is both first and last gets 1080 -
            // 32 = 1048px; any other item gets 1080 * 0.8 - 16 = 848px, truncated to int.
            if ((dirtyFlags & 0xc8L) != 0L && videoViewModel != null) {
                ResEditorialReviewVideoData item = videoViewModel.item;
                // A single item spans the screen minus both side paddings, otherwise 80% of the screen
                if (item != null && item.isLastDataItem()) {
                    ResEditorialReviewVideoData currentItem = videoViewModel.item;
                    if (currentItem != null && currentItem.isFirstDataItem()) {
                        deviceWidth = ViewUtils.getDeviceWidth() - ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding) * 2;
                    } else {
                        deviceWidth = (int) (ViewUtils.getDeviceWidth() * 0.8F - ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding));
                    }
                } else {
                    deviceWidth = (int) (ViewUtils.getDeviceWidth() * 0.8F - ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_side_padding));
                }
            } else {
                deviceWidth = 0;
            }
            // 0x8e covers the model, both controls slots and a full refresh. The controls model is
            // re-read and registered in slots 1 and 2, so its changes come back through
            // onChangeVideoStatus and onChangeVideoControls.
            if ((dirtyFlags & 0x8eL) != 0L) {
                if (videoViewModel != null) {
                    videoControls = videoViewModel.videoControls;
                } else {
                    videoControls = null;
                }
                updateRegistration(1, videoControls);
                updateRegistration(2, videoControls);
            }
            // End margin: the last item uses the side padding; every other item, including a null
            // item, uses nitro_vertical_padding_6.
            if ((dirtyFlags & 0xa8L) != 0L && videoViewModel != null) {
                ResEditorialReviewVideoData item = videoViewModel.item;
                rightMargin = ResourceUtils.getDimensionPixelSize(item != null && item.isLastDataItem() ? R.dimen.nitro_side_padding : R.dimen.nitro_vertical_padding_6);
            } else {
                rightMargin = 0;
            }
            // Start margin mirrors this for the first item: side padding when first,
            // nitro_vertical_padding_6 otherwise or when the item is null.
            if ((dirtyFlags & 0x98L) != 0L && videoViewModel != null) {
                ResEditorialReviewVideoData item = videoViewModel.item;
                mediumPadding = ResourceUtils.getDimensionPixelSize(item == null || !item.isFirstDataItem() ? R.dimen.nitro_vertical_padding_6 : R.dimen.nitro_side_padding);
            } else {
                mediumPadding = 0;
            }
        } else {
            videoControls = null;
            mediumPadding = 0;
            deviceWidth = 0;
            rightMargin = 0;
        }
        // These checks reuse the masks of the computations above, so a value is written to the
        // view only when it was just computed. For example, a field-222 change (0x10) updates the
        // start margin alone.
        if ((dirtyFlags & 0x8eL) != 0L) {
            this.headerBinding.setViewModel(videoControls);
        }
        if ((dirtyFlags & 0x98L) != 0L) {
            ViewBindings.setMarginStartPx(this.mboundView1, mediumPadding);
        }
        if ((dirtyFlags & 0xa8L) != 0L) {
            ViewBindings.setMarginEndPx(this.mboundView1, rightMargin);
        }
        // The corner radius is fixed, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x80L) != 0L) {
            ViewUtils2.setRoundedCorners(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.corner_radius_small));
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            ViewUtils.setViewWidth(this.mboundView1, deviceWidth);
        }
        // Runs the included controls binding after its view model was set above.
        executeBindingsOn(headerBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included layout as well, so it observes the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

}
