/*
 * Binds a photo view model to a rounded image inside a frame: it loads the photo's thumbnail and
 * forwards taps to the model's listener. A ClickForwarder made with source id 1 calls back into
 * _internalCallbackOnClick. That method reads the model's listener and data at tap time, so a tap
 * always uses the current model. Setting the model sets bit 0x1 and reloads the image. A full
 * rebind (0x2) also attaches the click listener.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.restaurant.header.PhotoVM;
import app.restaurant.models.PhotoItem;
import app.ui.view.ViewUtils2;
import app.view.click.ClickForwarder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

public class PhotoItemBinding extends RoundedImageBinding implements ClickForwarder.Callback {
    /**
     * Bit 0x1 marks a new or changed view model, and 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;

    // callbacks
    public final View.OnClickListener mCallback1;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PhotoVM imageViewModel = this.mImageViewModel;
        if (imageViewModel != null) {
            // read imageViewModel.listener
            PhotoVM.PhotoListener listener = imageViewModel.getListener();
            if (listener != null) {
                PhotoItem photoItem = imageViewModel.getData();
                listener.onPhotoClicked(photoItem != null ? photoItem.getPhotoDetails() : null);
            }
        }
    }

    public PhotoItemBinding(DataBindingComponent changeListeners, View root) {
        // Two slots: the frame at slot 0 (the root) and the rounded image at slot 1.
        this(changeListeners, root, ViewDataBinding.mapBindings(changeListeners, root, 2, null, null));
    }

    private PhotoItemBinding(DataBindingComponent changeListeners, View root, Object[] objs) {
        super(
                changeListeners,
                root,
                1,
                (RoundedImageView) objs[1],
                (FrameLayout) objs[0]
                );
        this.roundedImage.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickForwarder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is in both masks in executeBindings, so a full rebind attaches the listener and
            // loads the image.
            mDirtyFlags = 0x2L;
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
        if (832 == variableId) {
            setImageViewModel((PhotoVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageViewModel(PhotoVM ImageViewModel) {
        // Moves the change listener at local field 0 onto the new model, so its notifications
        // reach onChangeImageViewModel.
        updateRegistration(0, ImageViewModel);
        this.mImageViewModel = ImageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                PhotoVM changedViewModel = (PhotoVM) object;
                return onChangeImageViewModel(fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (field 0) sets bit 0x1. Other field ids return false.
     */
    public final boolean onChangeImageViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoVM imageViewModel = this.mImageViewModel;
        PhotoItem imageViewModelData;
        ZPhotoDetails imageViewModelDataPhotoDetails;
        String thumbUrl;

        // The thumbnail URL is null when the model, its data or the photo details is missing. For
        // example, data without photo details passes a null URL to the image loader.
        if ((dirtyFlags & 0x3L) != 0 && imageViewModel != null && (imageViewModelData = imageViewModel.getData()) != null
                && (imageViewModelDataPhotoDetails = imageViewModelData.getPhotoDetails()) != null) {
            // read imageViewModel.data.photoDetails.thumbUrl
            thumbUrl = imageViewModelDataPhotoDetails.getThumbUrl();
        } else {
            thumbUrl = null;
        }
        // The listener is attached only on a full rebind, not when the model changes. The callback
        // reads the current model on each tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.roundedImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on a model change or a full rebind, so a new model always reloads the
            // thumbnail, even when its URL is null.
            ViewUtils2.loadResizedImage(this.roundedImage, thumbUrl, null, 0.0f);
        }
    }
}
