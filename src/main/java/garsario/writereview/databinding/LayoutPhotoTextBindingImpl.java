/*
 * Binds a PhotoAlbumViewHolder's item into an album tile: it sets the root height, loads the
 * rounded image and fills the title and subtitle. The holder is observed as local field 0. Its
 * setter and change callback set dirtyFlags bits and request a rebind, and executeBindings clears
 * those bits under the lock and applies the views. A tap on the root comes back through
 * _internalCallbackOnClick, which hands the item to the holder's interaction listener.
 */
package garsario.writereview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.reviews.AppDimens;
import app.binding.reviews.IdResources;
import app.photogallery.album.AlbumItemData;
import app.photogallery.album.PhotoAlbumViewHolder;
import app.resources3.ResourceUtils;
import app.ui.pageheader.data.TextSnippetData;
import app.library.garsario.writereview.listeners.click.ClickListenerImpl;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.utils.ViewUtils;
import app.lib.ui.kit.common.image.ImageUtils;

public class LayoutPhotoTextBindingImpl extends LayoutPhotoTextBinding implements ClickListenerImpl.OnClickCallbackListener {

    /**
     * The top and bottom views are found by id at indexes 4 and 5, and the superclass stores them
     * as imageView and textContainer.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdResources.top, 4);
        sViewsWithIds.put(IdResources.bottom, 5);
    }
    // views
    public final RelativeLayout root;
    public final RoundedImageView roundedImage;
    public final NitroTextView titleText;
    public final NitroTextView subtitleText;
    public final View.OnClickListener clickListener;
    /**
     * Bits are 0x1 for the holder being set or changed and 0x2 for full invalidation; the
     * constructor's invalidateAll replaces -1 with 0x2.
     */
    public long dirtyFlags = -1L;

    public LayoutPhotoTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutPhotoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[4]
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.roundedImage = (RoundedImageView) bindings[1];
        this.roundedImage.setTag(null);
        this.titleText = (NitroTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (NitroTextView) bindings[3];
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source, so the callback ignores sourceId.
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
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
        // Only variable id 832 is accepted; any other id returns false.
        if (832 == variableId) {
            setPhotoText((PhotoAlbumViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhotoText(PhotoAlbumViewHolder photoText) {
        updateRegistration(0, photoText);
        this.photoText = photoText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(832);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            PhotoAlbumViewHolder changedPhotoText = (PhotoAlbumViewHolder) object;
            return onPhotoTextChanged(fieldId);
        }
        return false;
    }

    public final boolean onPhotoTextChanged(int fieldId) {
        // Only field id 0 sets 0x1 and returns true so that the base class rebinds; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // bitmapHeight carries the title text, val2 the image URL and val3 the subtitle.
        String bitmapHeight = null;
        PhotoAlbumViewHolder photoText = this.photoText;
        // This stays 0 when the holder is null, and 0 is still applied to the root height below.
        int layoutParamsHeight = 0;
        String val3 = null;

        String val2 = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (photoText != null) {
                TextSnippetData imageData = photoText.item;
                // A null item gives "" for the URL and the title, while the subtitle stays null.
                val2 = imageData == null ? "" : imageData.imageUrl;
                // A non-null item must be an AlbumItemData, or this cast fails.
                AlbumItemData albumData = (AlbumItemData) photoText.item;
                if (albumData != null) {
                    val3 = albumData.getSubtitle();
                }
                // placeholder height plus half of the width left after three side paddings
                layoutParamsHeight = ResourceUtils.getDimensionPixelSize(AppDimens.photo_album_top_placeholder_image_height_large) + (ViewUtils.getScreenWidth() - (3 * ResourceUtils.getDimensionPixelSize(AppDimens.nitro_side_padding))) / 2;
                // Worked height for a 1080-pixel screen, 48-pixel padding and a 200-pixel
                // placeholder: (1080 - 144) / 2 = 468, plus 200 gives 668; integer division drops
                // any odd remainder.
                TextSnippetData titleData = photoText.item;
                bitmapHeight = titleData == null ? "" : titleData.title;
            }
        }
        // The listener is attached only on full invalidation because it is fixed at construction.
        if ((dirtyFlags & 0x2L) != 0) {
            this.root.setOnClickListener(clickListener);
        }
        // Either bit rebinds the height, the image and both texts together.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setViewHeight(this.root, layoutParamsHeight);
            ImageUtils.loadImage(this.roundedImage, val2);
            TextViewBindingAdapter.setText(this.titleText, bitmapHeight);
            TextViewBindingAdapter.setText(this.subtitleText, val3);
        }
    }

    /**
     * Nothing happens unless the holder, its item and its interaction listener are all non-null;
     * the item is cast to AlbumItemData before it is reported.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PhotoAlbumViewHolder photoText = this.photoText;
        boolean photoTextJavaLangObjectNull = false;
        TextSnippetData photoTextData = null;

        photoTextJavaLangObjectNull = (photoText) != (null);
        if (photoTextJavaLangObjectNull) {


            photoTextData = photoText.item;

            boolean photoTextDataNull = (photoTextData != null);
            if (photoTextDataNull) {

                PhotoAlbumViewHolder.Listener listener = photoText.getInteraction();
                if (listener != null) {
                    listener.onAlbumClicked((AlbumItemData) photoTextData);
                }
            }
        }
    }
}
