/*
 * Binds a PhotoItemViewModel to a selectable thumbnail: the photo image, a check icon shown only
 * while the photo is selected, and a root click that toggles selection. The item is observed as
 * local field 1 and its photo as local field 0, and the photo is registered again on each rebind.
 * Change callbacks set separate dirtyFlags bits, so executeBindings can update only the affected
 * views.
 */
package garsario.writereview.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.media.photo.viewmodel.PhotoItemViewModel;

import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.zimageloader.ZImageLoader;

public class PhotoItemSelectedBinding extends SelectMediaItemBinding  {

    public PhotoItemSelectedBinding.PhotoClickListener photoClickListener;
    /**
     * Bits are 1 for photo field 0, 2 for the item being set or changed, 4 for photo field 609,
     * and 8 for full invalidation.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    @Override
    public void setItem(PhotoItemViewModel item) {
        // Observation moves to the new item before it is stored.
        this.updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(835);
        super.requestRebind();
    }


    public PhotoItemSelectedBinding(DataBindingComponent c, View root) {
        this(c, root, ViewDataBinding.mapBindings(c, root, 3, null, null));
    }

    private PhotoItemSelectedBinding(DataBindingComponent c, View root, Object[] bindings) {
        // There are two observed local fields; bindings 1 and 2 become thumbnail and checkIcon in
        // the superclass, and index 0 is the root frame.
        super(c, root, 2, (ImageView) bindings[1], (ZIconFontTextView) bindings[2]);
        this.thumbnail.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkIcon.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    public final boolean onPhotoItemChanged(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2L;
        }
        return true;
    }

    /**
     * Field 0 sets bit 1 and field 609 sets bit 4 alone, which refreshes only the check icon; any
     * other id returns false, so no rebind follows.
     */
    public final boolean onPhotoFieldChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1L;
            }
            return true;
        }
        if (fieldId != 609) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        int visibility = 0;
        Photo photo = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhotoItemViewModel item = this.item;
        PhotoItemSelectedBinding.PhotoClickListener clickListener = null;
        // Example: a change reported as field 609 gives flags 4. 4 & 15 is non-zero, but 4 & 11
        // and 4 & 10 are both 0, so the thumbnail is not reloaded and the listener is kept, while
        // the checkIcon visibility is updated.
        long changedMask = dirtyFlags & 15L;
        String imagePath = null;
        if (changedMask != 0L) {
            if (item != null) {
                photo = item.photo;
            }
            this.updateRegistration(0, photo);
            // A null item or null photo counts as unselected, which hides the check icon.
            boolean selected = photo != null ? photo.isSelected() : false;
            if (changedMask != 0L) {
                dirtyFlags = selected ? dirtyFlags | 32L : dirtyFlags | 16L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            visibility = selected ? 0 : 8;
            if ((dirtyFlags & 11L) != 0L) {
                imagePath = photo != null ? photo.getImagePath() : null;
            }
            // With a null item the listener stays null, so the root click is cleared below.
            if ((dirtyFlags & 10L) != 0L && item != null) {
                PhotoItemSelectedBinding.PhotoClickListener cached = this.photoClickListener;
                // A single listener is created lazily and reused, and it is pointed at the current
                // item on each pass.
                clickListener = cached == null ? (this.photoClickListener = new PhotoItemSelectedBinding.PhotoClickListener()) : cached;
                clickListener.value = item;
            }
        }
        if ((dirtyFlags & 11L) != 0L) {
            ZImageLoader.loadFile(imagePath, this.thumbnail);
        }
        if ((dirtyFlags & 10L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 15L) != 0L) {
            this.checkIcon.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone passes every mask in executeBindings (15, 11 and 10), so assigning it is
            // enough.
            this.dirtyFlags = 8L;
        }
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations: 0 is the photo and 1 is the item.
        if (localFieldId == 0) {
            Photo changedPhoto = (Photo) object;
            return this.onPhotoFieldChanged(fieldId);
        }
        if (localFieldId == 1) {
            PhotoItemViewModel changedItem = (PhotoItemViewModel) object;
            return this.onPhotoItemChanged(fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 835 is accepted; any other id returns false.
        if (835 == variableId) {
            this.setItem((PhotoItemViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Each tap flips the item's selection through toggleSelection; value is set before the
     * listener is attached.
     */
    public static class PhotoClickListener implements View.OnClickListener{
        public PhotoItemViewModel value;

        @Override
        public void onClick(View view) {
            this.value.toggleSelection();
        }
    }
}
