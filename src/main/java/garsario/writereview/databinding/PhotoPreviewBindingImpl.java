/*
 * Binds a MediaPreviewViewModel to the preview screen's action button, overlay and list, and turns
 * button clicks into navigation, a result or a photo upload. onFieldChange and setViewModel set
 * bits in dirtyFlags, and executeBindings takes and clears them, then refreshes only the views
 * whose masks match. Bit 0x1 means the overlay LiveData emitted, 0x2 the model was replaced or
 * changed as a whole, 0x4 its property 90 changed, and 0x8 a full invalidation. The click path
 * reads mViewModel when the click happens, so it acts on the model most recently set.
 */
package garsario.writereview.databinding;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.data2.AppUtils;
import app.data2.ReviewNavigator;
import app.upload.UploadManager;
import app.upload.UploadRecord;
import app.upload.UploadStatusTracker;
import app.resources3.SharedPrefs;
import app.garsario.GarsaRio;
import app.binding.reviews.navigation.ReviewIntentFactory;
import app.library.garsario.writereview.listeners.click.ClickListenerImpl;
import app.media.photo.viewmodel.MediaPreviewViewModel;
import app.ui.binding.RecyclerScrollTask;

import com.application.zomato.chooserestaurant.ChooseRestaurantActivity;
import com.application.zomato.data.UploadObjectWrapper;
import com.library.zomato.ordering.restaurant.data.UploadObject;
import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.library.garsario.photos.photos.model.SelectMediaSource;
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity;
import com.zomato.ui.android.buttons.ZUKButton;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;

import java.util.ArrayList;

public class PhotoPreviewBindingImpl extends MediaPreviewBinding implements ClickListenerImpl.OnClickCallbackListener {
    /**
     * Pending-change bits, guarded by the object lock. The value starts with every bit set, but
     * the constructor's invalidateAll replaces it with 0x8.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout photosContainer;
    /**
     * The only click listener, with source id 1. It is attached to the action button.
     */
    public final View.OnClickListener clickListener;

    public PhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the 4 tagged views by index: 0 container, 1 recycler, 2 action
        // button, 3 overlay.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private PhotoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for the overlay LiveData and slot 1
        // for the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (ZUKButton) bindings[2], (CyraVio) bindings[3],
                (RecyclerView) bindings[1]);
        this.actionButton.setTag(null);
        this.photosContainer = (FrameLayout) bindings[0];
        this.photosContainer.setTag(null);
        this.overlay.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        // Schedules the first full bind, which also attaches clickListener through bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits become 0x8, a bit that every mask in
            // executeBindings includes.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 835 is the only variable id accepted; any other id returns false and changes nothing.
        if (835 == variableId) {
            setViewModel((MediaPreviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MediaPreviewViewModel ViewModel) {
        // Moves slot 1's observer to the new model. With a null model, the null checks in
        // executeBindings leave the label, overlay and scroll target at their defaults.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in every value mask, so a new model refreshes the label, the overlay and
            // the list, but not the click listener.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the framework for a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0: {
                LiveData liveDataOverlayLiveData = (LiveData) object;
                return onChangeLiveDataOverlayLiveData(fieldId);
            }
            case 1: {
                MediaPreviewViewModel viewModel = (MediaPreviewViewModel) object;
                return onChangeViewModel(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeLiveDataOverlayLiveData(int fieldId) {
        // A LiveData emission arrives with field id 0 and marks only the overlay bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModel(int fieldId) {
        // Field id 0 means the whole model changed. Id 90 sets bit 0x4, which only the label mask
        // 0xe contains, and any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 90) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelActionLabel = null;
        CyraVioData liveDataOverlayData = null;
        MediaPreviewViewModel viewModel = mViewModel;
        LiveData liveDataOverlayLiveData = null;
        int viewModelScrollTarget = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Label mask 0xe. Example: if only property 90 changed, the flags are 0x4. Then 0x4 &
            // 0xe is nonzero while 0x4 & 0xb and 0x4 & 0xa are zero, so only the button title is
            // rebound.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.actionLabel
                    viewModelActionLabel = viewModel.actionLabel;
                }
            }
            // Overlay mask 0xb: an emission, a model change or a full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.overlayLiveData
                    liveDataOverlayLiveData = viewModel.overlayLiveData;
                }
                // Points slot 0 at the current LiveData, or unregisters it when the model or its
                // LiveData is null. After that, emissions from a replaced model's LiveData no
                // longer set bit 0x1.
                updateLiveDataRegistration(0, liveDataOverlayLiveData);

                if (liveDataOverlayLiveData != null) {
                    // read viewModel.overlayLiveData.getValue()
                    liveDataOverlayData = (CyraVioData) liveDataOverlayLiveData.getValue();
                }
            }
            // Scroll mask 0xa covers only a model change or a full invalidation; overlay emissions
            // and property 90 leave the list alone.
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.scrollTarget
                    viewModelScrollTarget = viewModel.scrollTarget;
                }
            }
        }
        // The listener does not depend on the model, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.actionButton.setTitle(viewModelActionLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            CyraVio.applyItem(this.overlay, liveDataOverlayData);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            if (viewModel != null) {
                viewModel.setupRecyclerView(recyclerView);
            }
            // The scroll is posted to the view's queue so it runs after this pass. A target of 0
            // (the default when no model is bound) or below skips it.
            if (viewModelScrollTarget > 0) {
                recyclerView.post(new RecyclerScrollTask(recyclerView, viewModelScrollTarget));
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        MediaPreviewViewModel viewModel = mViewModel;

        // With no model bound, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            SelectMediaSource source = viewModel.getSource();
            // A res_id of -1, the default when the key is absent, means no restaurant was given.
            if (source == SelectMediaSource.EXTERNAL_PHOTO_SHARE && viewModel.args.getInt("res_id", -1) == -1) {
                // shared from outside without a restaurant: pick one first
                if ((ReviewNavigator) GarsaRio.reviewIntentFactory == null) {
                    throw null;
                }
                // A logged-in user is sent to ChooseRestaurantActivity for a result under request
                // code 3; a logged-out user is sent to the review page instead.
                if (AppUtils.isUserLoggedIn()) {
                    MediaPreviewActivity.PhotoSelectionCallbackImpl callback =
                            (MediaPreviewActivity.PhotoSelectionCallbackImpl) viewModel.listener;
                    ReviewIntentFactory intentFactory = GarsaRio.reviewIntentFactory;
                    Activity activity = callback.activity;
                    if ((ReviewNavigator) intentFactory == null) {
                        throw null;
                    }
                    Intent intent = new Intent(activity, ChooseRestaurantActivity.class);
                    intent.putExtra("target", ChooseRestaurantActivity.Target.TARGET_PHOTOS_RESULT);
                    activity.startActivityForResult(intent, 3);
                } else {
                    MediaPreviewActivity.PhotoSelectionCallbackImpl callback =
                            (MediaPreviewActivity.PhotoSelectionCallbackImpl) viewModel.listener;
                    ReviewIntentFactory intentFactory = GarsaRio.reviewIntentFactory;
                    MediaPreviewActivity activity = callback.activity;
                    ((ReviewNavigator) intentFactory).openReviewPage(activity);
                }
            } else if (source != SelectMediaSource.PHOTO_UPLOAD
                    && (source != SelectMediaSource.EXTERNAL_PHOTO_SHARE || viewModel.args.getInt("res_id", -1) == -1)) {
                // Only sources other than PHOTO_UPLOAD and EXTERNAL_PHOTO_SHARE get here. A share
                // without a restaurant took the first branch, and a share with one fails the
                // else-if test.
                if (source == SelectMediaSource.WRITE_REVIEW_PHOTO_ROW) {
                    MediaPreviewActivity.PhotoSelectionCallback callback = viewModel.listener;
                    ArrayList<Photo> list = viewModel.mediaSelection.getSelectedPhotos();
                    ((MediaPreviewActivity.PhotoSelectionCallbackImpl) callback).onPhotosSelected(list);
                } else {
                    MediaPreviewActivity.PhotoSelectionCallbackImpl callback =
                            (MediaPreviewActivity.PhotoSelectionCallbackImpl) viewModel.listener;
                    // -1 is Activity.RESULT_OK; the screen closes without uploading.
                    callback.activity.setResult(-1);
                    callback.activity.finish();
                }
            } else {
                // PHOTO_UPLOAD, or an external share that carries res_id, uploads the selection
                // against that restaurant and then closes the screen.
                String restaurantName = viewModel.args.getString("res_name");
                int restaurantId = viewModel.args.getInt("res_id", -1);
                ArrayList<Photo> list = viewModel.mediaSelection.getSelectedPhotos();
                ReviewNavigator navigator = (ReviewNavigator) GarsaRio.reviewIntentFactory;
                if (navigator == null) {
                    throw null;
                }
                // A null selection skips the upload, but the screen still finishes with RESULT_OK
                // below.
                if (list != null) {
                    int size = list.size();
                    ArrayList<UploadObject> uploadObjects = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        Photo photo = list.get(index);
                        UploadObject object = new UploadObject();
                        object.imagePath = photo.getImagePath();
                        // Seconds since the epoch; for example, 12,345 ms becomes 12 s after
                        // integer division.
                        object.timeStamp = System.currentTimeMillis() / 1000L;
                        object.caption = photo.getCaption();
                        object.resId = restaurantId;
                        object.resName = restaurantName;
                        uploadObjects.add(object);
                    }
                    UploadObjectWrapper wrapper = new UploadObjectWrapper();
                    wrapper.setUploadObjects(uploadObjects);
                    wrapper.setRestaurantName(restaurantName);
                    wrapper.setTimestamp(System.currentTimeMillis() / 1000L);
                    wrapper.setRestaurantId(restaurantId);
                    wrapper.setJumboTrigger("");
                    // The id returned for the inserted status record is stored on the wrapper
                    // before the wrapper is tracked and handed to the upload service.
                    wrapper.setUploadId(UploadStatusTracker.insert(new UploadRecord(0, SharedPrefs.getInt("uid", 0),
                            System.currentTimeMillis() / 1000L, 0, new byte[2])));
                    UploadStatusTracker.track(wrapper);
                    UploadManager.setContext(navigator.app);
                    UploadManager.startPhotoUploadService(wrapper, navigator.app);
                }
                MediaPreviewActivity.PhotoSelectionCallbackImpl callback =
                        (MediaPreviewActivity.PhotoSelectionCallbackImpl) viewModel.listener;
                callback.activity.setResult(-1);
                callback.activity.finish();
            }
        }
    }

}
