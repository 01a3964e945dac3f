/*
 * Binds the cover-photo picker to a CoverPhotosViewModel: the view model supplies the photo
 * adapter and a LiveData of overlay data, and a ClickForwarder routes action-button clicks into
 * _internalCallbackOnClick. In dirtyFlags, bit 1 marks an overlay LiveData change, bit 2 a new
 * view model and bit 4 a full invalidation; executeBindings takes and clears them, refreshing the
 * overlay on any bit, the adapter on bit 2 or 4 and the button listener only on bit 4. A click
 * requests the selected image as cover photo unless a request is loading, then closes through the
 * view model's listener.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.network.call.ApiClients;
import app.user.cover.data.CoverPhotoApi;
import app.user.cover.data.CoverPhotoSetCallback;
import app.user.cover.data.CoverPhotoViewModel;
import app.user.cover.data.model.CoverPhotosResponse;
import app.view.click.ClickForwarder;

import com.application.zomato.user.cover.viewmodel.CoverPhotosViewModel;
import com.zomato.commons.network.Resource;
import com.zomato.ui.android.overlay.CyraVio;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter;

public class FragmentCoverPhotoBinding extends CoverPhotosBinding implements ClickForwarder.Callback {
    /**
     * Built once in the constructor with source id 1 and attached to the action button when bit 4
     * is set.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags;

    public FragmentCoverPhotoBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private FragmentCoverPhotoBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The 1 is the single observed local field, slot 0, used for the overlay LiveData.
        super(bindingComponent, view, 1, (FrameLayout)array[0], (CyraVio)array[2], (RecyclerView)array[1], (ZButton)array[3]);
        this.dirtyFlags = -1L;
        this.frameLayout.setTag((Object)null);
        this.overlay.setTag((Object)null);
        this.photosRecycler.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.setRootTag(view);
        this.clickListener = (View.OnClickListener)new ClickForwarder((ClickForwarder.Callback)this, 1);
        this.invalidateAll();
    }

    private boolean onResourceChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        final CoverPhotosViewModel viewModel = this.mViewModel;
        final boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            // A null id skips the request, but the close listener below is still called.
            final String id = viewModel.getSelectedImage().getId();
            if (id != null) {
                final CoverPhotoViewModel repository = viewModel.getRepository();
                final Resource<CoverPhotosResponse> value = repository.getCoverPhotoLiveData().getValue();
                Resource.Status status;
                // With no value posted yet the status stays null, which is not LOADING, so the
                // first click goes ahead.
                if (value != null) {
                    status = value.status;
                }
                else {
                    status = null;
                }
                // a new request is only started while none is loading
                if (status != Resource.Status.LOADING) {
                    final Resource<CoverPhotosResponse> current = repository.getCoverPhotoLiveData().getValue();
                    // Posts a loading state that keeps the previous data, or null if there was
                    // none; postValue delivers it later on the main thread.
                    repository.getCoverPhotoLiveData().postValue(Resource.factory.loading(current != null ? current.data : null));
                    ApiClients.create(CoverPhotoApi.class).setCoverPhoto(id).enqueue(new CoverPhotoSetCallback(repository, id));
                }
            }
            final CoverPhotosViewModel.CloseListener listener = viewModel.getListener();
            if (listener != null) {
                listener.onClose();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CoverPhotosViewModel viewModel = this.mViewModel;
        CyraVioData overlayItem = null;
        UniversalAdapter adapter = null;
        // Mask 7 covers all three bits; for example an overlay change alone (0x1) refreshes the
        // overlay but misses mask 0x6, so the adapter and button stay as they are.
        final long changedFlags = 7L & dirtyFlags;
        if (changedFlags != 0L) {
            if ((dirtyFlags & 0x6L) != 0x0L && viewModel != null) {
                adapter = viewModel.getAdapter();
            }
            LiveData<CyraVioData> overlayData = null;
            if (viewModel != null) {
                overlayData = viewModel.getOverlayData();
            }
            // Re-registering slot 0 on each pass follows the current view model's LiveData; its
            // changes return through onResourceChanged as bit 1.
            this.updateLiveDataRegistration(0, overlayData);
            if (overlayData != null) {
                overlayItem = overlayData.getValue();
            }
        }
        if (changedFlags != 0L) {
            CyraVio.applyItem(this.overlay, overlayItem);
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            this.photosRecycler.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in every mask, so the next pass refreshes overlay, adapter and button.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        final androidx.lifecycle.LiveData changedLiveData = (androidx.lifecycle.LiveData) object;
        return this.onResourceChanged(fieldId);
    }

    @Override
    public void setViewModel(final CoverPhotosViewModel viewModel) {
        // The view model itself is not registered; its changes reach the views only through the
        // overlay LiveData or another setViewModel call.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (832 == variableId) {
            this.setViewModel((CoverPhotosViewModel)variable);
        }
        else {
            return false;
        }
        return true;
    }
}
