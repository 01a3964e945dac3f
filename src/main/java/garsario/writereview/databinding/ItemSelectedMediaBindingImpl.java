/*
 * Pushes a PhotoCaptionItemViewModel and its Photo into the caption box, media image and click
 * targets. Setters and change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views each
 * bit covers. The item is observed as local field 1 and its photo as local field 0, and the photo
 * is registered again on each rebind so a replaced photo is followed.
 */
package garsario.writereview.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.library.garsario.writereview.listeners.click.ClickListenerImpl;
import app.media.photo.adapter.MediaPreviewAdapter;
import app.media.photo.viewmodel.PhotoCaptionItemViewModel;

import com.zomato.library.garsario.photos.photos.model.Photo;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;
import com.zomato.ui.android.nitro.textViewNew.ZBaseTextView;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zimageloader.ZImageLoader;

public class ItemSelectedMediaBindingImpl extends ItemSelectedMediaBinding implements ClickListenerImpl.OnClickCallbackListener {

    public final LinearLayout captionContainer;
    public final View.OnClickListener deleteClickListener;
    public final View.OnClickListener selectClickListener;

    /**
     * Bits are 0x1 for a photo property change, 0x2 for the item being set or changed, and 0x4 for
     * full invalidation; the constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    public long dirtyFlags = -1L;

    public ItemSelectedMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemSelectedMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (ZEditTextFinal) bindings[4],
                (ZBaseTextView) bindings[3],
                (IconFont) bindings[2],
                (ImageView) bindings[1]);

        captionEdit.setTag(null);
        titleText.setTag(null);
        actionIcon.setTag(null);
        mediaImage.setTag(null);
        captionContainer = (LinearLayout) bindings[0];
        captionContainer.setTag(null);

        setRootTag(root);
        // Source id 1 is attached to the action icon and id 2 to the title text; both come back
        // through _internalCallbackOnClick.
        selectClickListener = new ClickListenerImpl(this, 1);
        deleteClickListener = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void setItem(PhotoCaptionItemViewModel item) {
        // Observation moves to the new item, or is dropped for null, before the field is replaced.
        updateRegistration(1, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(835);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Icon tap (source 1) marks the photo unselected and then reports its image path as a
        // delete; a null item does nothing, and item.photo must be non-null here.
        if (sourceId == 1) {
            PhotoCaptionItemViewModel item = this.item;
            boolean photoSelectionViewModelNull = (item != null);
            if (photoSelectionViewModelNull) {
                item.photo.setSelected(false);
                MediaPreviewAdapter.PhotoItemBinder listener = item.editListener;
                if (listener != null)
                    listener.onDeleteClicked(item.photo.getImagePath());
            }
        } else if (sourceId == 2) {
            // Title tap (source 2) reports the image path as an edit and leaves the selection
            // alone.
            PhotoCaptionItemViewModel item = this.item;
            boolean photoSelectionViewModelNull = (item != null);
            if (photoSelectionViewModelNull) {
                MediaPreviewAdapter.PhotoItemBinder binder = item.editListener;
                if (binder != null) {
                    binder.onEditClicked(item.photo.getImagePath());
                }
            }
        }
    }

    /**
     * Only field id 0 sets 0x2 and returns true, which lets the base class schedule a rebind;
     * other ids are ignored.
     */
    public final boolean onItemChanged(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field id 0 sets 0x1, which re-reads the caption, path and height but leaves the watcher,
     * visibility and listeners as they are.
     */
    public final boolean onItemFieldChanged(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and resetting it under the lock means changes that arrive during
        // binding set fresh bits for the next pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhotoCaptionItemViewModel item = this.item;
        TextWatcher textWatcher = null;
        String imagePath = null;
        String caption = null;
        int bitmapHeight = 0;
        int visibility = 0;

        // Example: after invalidateAll the flags are 0x4, which passes the 0x7, 0x6 and 0x4
        // checks, so every view is bound once.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                boolean enabled = false;
                if (item != null) {
                    textWatcher = item.captionWatcher;
                    enabled = item.enabled;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= enabled ? 0x10L : 0x8L;
                }

                // A null or disabled item leaves enabled false, which hides the caption box.
                visibility = enabled ? View.VISIBLE : View.GONE;
            }
            Photo photo = item != null ? item.photo : null;
            updateRegistration(0, photo);

            // With no photo, the caption, path and height stay null, null and 0, and these values
            // are still applied below.
            if (photo != null) {
                imagePath = photo.getImagePath();
                caption = photo.getCaption();
                bitmapHeight = photo.getHeight();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            captionEdit.setText(caption);
            ZImageLoader.loadFile(imagePath, mediaImage);
            ViewUtils.setViewHeight(mediaImage, bitmapHeight);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            {
                captionEdit.setTextWatcher(textWatcher);
            }
            captionEdit.setVisibility(visibility);
        }
        // Listeners are attached only on full invalidation because they are fixed at construction.
        if ((dirtyFlags & 0x4L) != 0) {
            titleText.setOnClickListener(deleteClickListener);
            actionIcon.setOnClickListener(selectClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int branch) {
        switch (localFieldId) {
            case 0:
                Photo changedPhoto = (Photo) object;
                return onItemFieldChanged(branch);
            case 1:
                PhotoCaptionItemViewModel changedItem = (PhotoCaptionItemViewModel) object;
                return onItemChanged(branch);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (835 == variableId) {
            setItem((PhotoCaptionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
