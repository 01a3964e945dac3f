/*
 * Binds a PhotoRowViewModel to one ZPhotoRow that is also the layout root, giving it an image
 * click listener and a list of thumbnail URLs with a total photo count. mDirtyFlags uses 0x1 for a
 * new model or whole-object change, 0x2, 0x4 and 0x8 for property ids 292, 470 and 468, and 0x10
 * for invalidateAll. executeBindings rebinds the listener under mask 0x13 and the photos under
 * mask 0x1d, so a change to id 292 leaves the photos alone.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks3.ItemClickListener;
import app.expert.viewmodel.PhotoRowViewModel;

import com.zomato.ui.android.collectionViews.ZPhotoRow;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;
import java.util.List;

public class LayoutPhotoRowBinding extends PhotoRowBinding
{
    public final ZPhotoRow photoRow;

    public LayoutPhotoRowBinding(DataBindingComponent bindingComponent, View root)
    {
        // One slot, since the only bound view is the root itself at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutPhotoRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 1);

        this.photoRow =  (ZPhotoRow)bindings[0];
        this.photoRow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = -1L;

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x10 is in both masks, so invalidateAll rewrites both the listener and the photos.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only id 832 is accepted and cast to PhotoRowViewModel; other ids return false.
        if (832 == variableId)
        {
            setPhotoData((PhotoRowViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhotoData(PhotoRowViewModel PhotoData)
    {
        updateRegistration(0, PhotoData);
        this.photoData = PhotoData;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                PhotoRowViewModel viewModel = ( PhotoRowViewModel ) object;
                return handleFieldChange(fieldId);
        }
        return false;
    }

    /**
     * Unknown property ids return false; id 292, for example, sets 0x2, which only the listener
     * mask 0x13 matches.
     */
    public final boolean handleFieldChange(int fieldId)
    {
        switch (fieldId)
        {
            case 292:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 470:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 468:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 0:
            {
                synchronized (this)
                {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PhotoRowViewModel photoData = this.photoData;
        int numTotalPhotos = 0;
        ItemClickListener clickListener = null;
        List<ZPhotoDetails> photoDetails = null;
        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0)
        {

            if (((dirtyFlags & 0x13L) != 0) && photoData != null)
            {
                // read photoData.clickListener
                clickListener = photoData.clickListener;
            }
            // Mask 0x1d covers fields 470 and 468. Count and details are read together, so
            // bindPhotos always receives a matching pair.
            if (((dirtyFlags & 0x1dL) != 0) && photoData != null)
            {
                // read photoData.photoRowData.photoCount
                numTotalPhotos = photoData.photoRowData != null ? photoData.photoRowData.photoCount : 0;
                // read photoData.photoRowData.photoDetails
                photoDetails = photoData.photoRowData != null ? photoData.photoRowData.photoDetails : null;
            }
        }


        if ((dirtyFlags & 0x13L) != 0)
        {

            // PhotoRow
            photoRow.setOnImageClickListener(clickListener);
        }
        if ((dirtyFlags & 0x1dL) != 0)
        {

            // PhotoRow shows the thumbnails of the photos
            if (photoDetails != null && !photoDetails.isEmpty())
            {
                // Each detail contributes its thumb URL in list order, and the count is passed
                // separately, so 3 details with photoCount 20 call bindPhotos with 3 URLs and 20.
                ArrayList<String> thumbUrls = new ArrayList<>(photoDetails.size());
                for (ZPhotoDetails details : photoDetails)
                {
                    thumbUrls.add(details.getThumbUrl());
                }
                photoRow.bindPhotos(thumbUrls, numTotalPhotos);
            }
            else
            {
                // A null or empty detail list still calls bindPhotos, with no URLs and the count,
                // which is 0 when photoRowData or the model is null.
                photoRow.bindPhotos(new ArrayList<String>(), numTotalPhotos);
            }
        }
    }

}
